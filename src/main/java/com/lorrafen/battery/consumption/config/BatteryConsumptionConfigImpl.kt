/*
 * Holds the battery tracking switch and interval as a TimedFlag and reports the interval as its
 * expiry. The builder starts disabled at five minutes, and build replaces any interval under 30
 * seconds.
 */
package com.lorrafen.battery.consumption.config

import flags.TimedFlag

internal data class BatteryConsumptionConfigImpl(
    private val enabled: Boolean,
    val trackingIntervalMillis: Long
) : TimedFlag {

    override fun isEnabled() = enabled

    /**
     * When built through Builder, this is at least 30_000 ms.
     */
    override fun getExpiryMillis() = trackingIntervalMillis

    class Builder {
        var enabled: Boolean = false

        // Five minutes by default
        var trackingIntervalMillis: Long = 300_000L

        fun build(): BatteryConsumptionConfigImpl {
            // Intervals below 30 seconds fall back to the default
            if (trackingIntervalMillis < 30_000L) {
                trackingIntervalMillis = 300_000L
            }
            return BatteryConsumptionConfigImpl(
                enabled = enabled,
                trackingIntervalMillis = trackingIntervalMillis
            )
        }
    }
}
