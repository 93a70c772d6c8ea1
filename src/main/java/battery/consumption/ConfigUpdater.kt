/*
 * Stores each config from the combined stream on the tracker, where the toggle and the error
 * fallback read it.
 */
package battery.consumption

import flags.TimedFlag

class ConfigUpdater(
    val owner: BatteryConsumptionTracker
) : (Pair<TimedFlag, Int>) -> Unit {
    override fun invoke(it: Pair<TimedFlag, Int>) {
        val (config) = it
        config.let { it ->
            owner.config = it
        }
    }
}
