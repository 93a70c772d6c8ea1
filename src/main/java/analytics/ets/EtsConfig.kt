package analytics.ets

/**
 * ETS module config.
 */
interface EtsConfig {

    /**
     * The fallback config built when loading fails or times out sets this to false.
     */
    val isEnabled: Boolean

    val generalParamsSendingEnabled: Boolean

    /**
     * Pending event lifetime, days.
     */
    val eventLifetimeDays: Int

    /**
     * Batch threshold in events count.
     */
    val batchThresholdCount: Int

    /**
     * Batch threshold in time.
     */
    val batchTimeThresholdSeconds: Long
}
