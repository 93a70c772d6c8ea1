package config

/**
 * A configured value and whether it is switched on.
 */
data class IntProperty<T>(val value: T, val enabled: Boolean)
