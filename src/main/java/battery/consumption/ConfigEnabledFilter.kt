/*
 * Tracking is wanted only when the config is enabled and the state equals 101.
 */
package battery.consumption

import flags.TimedFlag

object ConfigEnabledFilter : (Pair<TimedFlag, Int>) -> Boolean {
    override fun invoke(it: Pair<TimedFlag, Int>): Boolean {
        val (config, state) = it
        return config.isEnabled() && state == 101
    }
}
