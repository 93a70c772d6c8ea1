/*
 * Opens a new interval with a start snapshot if none is open.
 */
package battery.consumption

class IntervalStartAction(
    val owner: BatteryConsumptionTracker,
    val startTimestamp: Long
) : () -> Unit {
    override fun invoke() {
        // An already open interval is left as it is, so repeated calls don't move its start.
        if (owner.pendingInterval == null) {
            owner.pendingInterval =
                BatteryConsumptionInterval.Builder().apply {
                    foregroundStartTimestamp = owner.startTimestamp
                    // The startTimestamp parameter receives the tracking interval length from
                    // ConsumptionTrackingToggle.
                    trackingIntervalMillis = startTimestamp
                    startData = owner.currentData()
                    wasCharged = owner.charging
                }
        }
    }
}
