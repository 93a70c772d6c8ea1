/*
 * Turns one finished interval into an "ad_battery_consumption" custom event and sends it through
 * the Analytics sink. Interval length, foreground length, start and end level and temperature, end
 * health and a charger flag each go under a fixed key.
 */
package battery.consumption

import events.CustomEvent
import app.analytics6.Analytics
import app.analytics6.EventSink
import android.os.BatteryManager
import analytics.events3.ConnectionEventProvider
import extensions.round
import extensions.roundedInterval

internal class BatteryConsumptionReporter(
    val analytics: ConnectionEventProvider
) : ConsumptionReporter {

    val clock: EventSink = Analytics

    override fun report(interval: BatteryConsumptionInterval) {
        CustomEvent.Builder("ad_battery_consumption").apply {
            // The connection event provider gets the builder before any battery field is added.
            analytics.onEvent(this)

            // Foreground length runs from the foreground start up to the end snapshot's timestamp,
            // so it can differ from the configured interval length.
            putValue(interval.trackingIntervalMillis.round(4), "time_1s")
            putValue(
                interval.foregroundStartTimestamp.roundedInterval(interval.endData.timestamp, 4),
                "foreground_length_1s"
            )

            putInt(interval.startData.batteryLevel, "battery_level_start")
            putInt(interval.endData.batteryLevel, "battery_level_end")

            // Temperatures are written to the bundle directly as floats rather than through
            // putValue or putInt.
            bundle.putFloat("battery_temperature_start", interval.startData.batteryTemperature)
            bundle.putFloat("battery_temperature_end", interval.endData.batteryTemperature)

            // Only the end snapshot's health is reported; any code not listed here also maps to
            // "unknown".
            putValue(
                when (interval.endData.batteryHealth) {
                    BatteryManager.BATTERY_HEALTH_COLD -> "cold"
                    BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
                    BatteryManager.BATTERY_HEALTH_GOOD -> "good"
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheat"
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "over_voltage"
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> "unknown"
                    else -> "unknown"
                }, "battery_health"
            )

            // compareTo(false) yields 1 when charging was seen and 0 when it was not.
            putInt(interval.wasCharged.compareTo(false), "charger")

        }.build().send(clock)
    }

}
