/*
 * Feeds timer states into AdUnitSourceImpl's counter through its shared prefs and clock. Any other
 * value, including null, does nothing.
 */
package app.cache.adunit

internal class PeriodicTimerHandler(private val adUnitSource: AdUnitSourceImpl) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // 100 stores the current time, 101 resets the counter once the timeout has passed
        when (value) {
            100 -> {
                adUnitSource.prefs.timestamp = adUnitSource.clock.timeMillis
            }
            101 -> {
                with(adUnitSource) {
                    if (config().isEnabled) {
                        val timePassed = clock.timeMillis - prefs.timestamp
                        val time = config().resetTimeoutSeconds * 1000L

                        // For example, with resetTimeoutSeconds 30 the limit is 30000 ms. A stamp
                        // at 10000 and a clock of 40000 give exactly 30000, which already triggers
                        // the reset.
                        if (timePassed >= time) {
                            prefs.state = 0
                            prefs.timestamp = 0L
                            resolveAdUnit(config())
                        }
                    }
                }
            }
        }
    }
}
