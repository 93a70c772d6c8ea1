/*
 * Holds one immutable flag, isInterMlEnabled, as a configuration value.
 */
package ml.config

data class MlConfig(
    val isInterMlEnabled: Boolean,
)
