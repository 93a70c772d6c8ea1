/*
 * Closes the open interval by adding an end snapshot and passing the result to the reporter.
 */
package battery.consumption

class IntervalEndAction(
    val owner: BatteryConsumptionTracker
) : () -> Unit {
    override fun invoke() {
        val intervalBuilder = owner.pendingInterval
        // The slot is cleared first, so the next start action can open a new interval even when no
        // report is made.
        owner.pendingInterval = null

        val report =
            intervalBuilder?.let {
                // The end snapshot is taken only when an interval is open; if its startData is
                // null, let yields null and nothing is reported.
                val endData = owner.currentData()
                BatteryConsumptionInterval(
                    foregroundStartTimestamp = it.foregroundStartTimestamp,
                    trackingIntervalMillis = it.trackingIntervalMillis,
                    startData = it.startData ?: return@let null,
                    endData = endData,
                    wasCharged = it.wasCharged
                )
            }

        if (report != null) {
            owner.reporter.report(report)
        }
    }
}
