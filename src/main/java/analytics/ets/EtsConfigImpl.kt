/*
 * Holds an immutable EtsConfig value, made through a mutable Builder whose fields start at the
 * defaults and are corrected in build(). Because build() writes the corrected values back into its
 * own fields, the Builder holds them afterwards too.
 */
package analytics.ets

internal data class EtsConfigImpl(
        override val isEnabled: Boolean,
        override val eventLifetimeDays: Int,
        override val batchTimeThresholdSeconds: Long,
        override val batchThresholdCount: Int,
        override val generalParamsSendingEnabled: Boolean,
) : EtsConfig {

    /**
     * Fields are set directly, for example inside apply, before build() is called.
     */
    internal class Builder {
        var enabled: Boolean = true
        var eventLifetimeDays: Int = 20
        var batchTimeThresholdSeconds: Long = 60
        var batchThresholdCount: Int = 50
        var generalParamsSendingEnabled: Boolean = true

        /**
         * Replaces out-of-range values with the defaults before building.
         */
        fun build(): EtsConfigImpl {
            // A lifetime of 0 or -3 becomes 20, while 1 is kept.
            if (eventLifetimeDays <= 0) {
                eventLifetimeDays = 20
            }
            // Counts of 25 or more are kept; 24 becomes 50, the default rather than the lower
            // bound.
            if (batchThresholdCount < 25) {
                batchThresholdCount = 50
            }
            // 29 seconds becomes 60, while 30 is kept.
            if (batchTimeThresholdSeconds < 30) {
                batchTimeThresholdSeconds = 60
            }
            return EtsConfigImpl(
                    isEnabled = enabled,
                    eventLifetimeDays = eventLifetimeDays,
                    batchTimeThresholdSeconds = batchTimeThresholdSeconds,
                    batchThresholdCount = batchThresholdCount,
                    generalParamsSendingEnabled = generalParamsSendingEnabled,
            )
        }
    }
}
