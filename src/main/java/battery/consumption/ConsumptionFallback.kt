/*
 * On a config parse error, substitutes the tracker's current config.
 */
package battery.consumption

import flags.TimedFlag

class ConsumptionFallback(
    val owner: BatteryConsumptionTracker
) : (Throwable) -> TimedFlag {
    override fun invoke(it: Throwable): TimedFlag = owner.config
}
