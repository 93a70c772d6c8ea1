package flags

/**
 * Contract that pairs a boolean enabled state with a Long millisecond expiry value.
 */
interface TimedFlag {

    fun isEnabled(): Boolean

    fun getExpiryMillis(): Long

}
