/*
 * Snapshot of battery level, temperature and health, taken at one clock time.
 */
package battery.consumption

data class BatteryConsumptionData(
    val timestamp: Long,
    val batteryLevel: Int,
    val batteryTemperature: Float,
    val batteryHealth: Int
)
