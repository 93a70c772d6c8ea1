package com.lorrafen.battery.consumption.config

import consumptionconfig.BatteryConsumptionConfig

internal data class BatteryConsumptionConfigImpl(
    override val isEnabled: Boolean,
    override val trackingIntervalMillis: Long
) : BatteryConsumptionConfig {

    class Builder {
        var enabled: Boolean = false

        // Five minutes by default
        var trackingIntervalMillis: Long = 300_000L

        /**
         * Values below 30_000 ms, including zero and negatives, are replaced by the default.
         * 30_000 itself is kept. The builder field is changed too.
         */
        fun build(): BatteryConsumptionConfigImpl {
            // Intervals below 30 seconds fall back to the default
            if (trackingIntervalMillis < 30_000L) {
                trackingIntervalMillis = 300_000L
            }
            return BatteryConsumptionConfigImpl(
                isEnabled = enabled,
                trackingIntervalMillis = trackingIntervalMillis
            )
        }
    }
}
