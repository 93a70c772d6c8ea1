/*
 * Counts events while the config is enabled. Each event raises the stored counter by one, stamps
 * the clock time and re-resolves the ad unit.
 */
package app.cache.adunit

import app.broadcast.Some

internal class DalvaVelCounterHandler(
    private val adUnitSource: AdUnitSourceImpl
) : (Some<*>) -> Unit {

    override fun invoke(event: Some<*>) {
        with(adUnitSource) {
            if (config().isEnabled) {
                val counterState = prefs.state + 1

                prefs.timestamp = clock.timeMillis
                prefs.state = counterState
                resolveAdUnit(config())
            }
        }
    }
}
