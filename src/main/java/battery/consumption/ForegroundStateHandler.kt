/*
 * A state of 101 resets startTimestamp to the current clock time; any other value or null is
 * ignored.
 */
package battery.consumption

class ForegroundStateHandler(
    val owner: BatteryConsumptionTracker
) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        if (it == 101) {
            owner.startTimestamp = owner.clock.timeMillis
        }
    }
}
