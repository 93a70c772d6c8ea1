/*
 * One finished tracking interval with its start and end battery snapshots, and whether charging
 * was seen during it.
 */
package battery.consumption

data class BatteryConsumptionInterval(
    val foregroundStartTimestamp: Long,
    val trackingIntervalMillis: Long,
    val startData: BatteryConsumptionData,
    val endData: BatteryConsumptionData,
    val wasCharged: Boolean
) {
    /**
     * Mutable form of an interval while it is still open; startData may stay null, and
     * IntervalEndAction then drops the report.
     */
    class Builder {
        var foregroundStartTimestamp: Long = 0
        var trackingIntervalMillis: Long = 0
        var startData: BatteryConsumptionData? = null
        var wasCharged: Boolean = false
    }
}
