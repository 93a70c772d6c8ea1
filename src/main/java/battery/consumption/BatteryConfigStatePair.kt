/*
 * Pairs a config flag with an app state value, used as the combiner for combineLatest.
 */
package battery.consumption

import flags.TimedFlag

object BatteryConfigStatePair : (TimedFlag, Int) -> Pair<TimedFlag, Int> {
    override fun invoke(config: TimedFlag, state: Int): Pair<TimedFlag, Int> =
        Pair(config, state)
}
