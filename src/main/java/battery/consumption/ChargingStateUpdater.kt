/*
 * Records each charging flag and marks an open interval as charged.
 */
package battery.consumption

class ChargingStateUpdater(
    val owner: BatteryConsumptionTracker
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        owner.charging = it

        val pendingInterval = owner.pendingInterval
        // wasCharged only goes from false to true, so unplugging later keeps it set.
        if (pendingInterval != null && !pendingInterval.wasCharged) {
            pendingInterval.wasCharged = owner.charging
        }
    }
}
