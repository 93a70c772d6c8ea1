/*
 * Lets an event through only when the config is enabled and the current session id is a multiple
 * of the interval.
 */
package ads.cache

import cache.config.CacheSizeEventConfig

internal class ConfigSessionFilter(private val controller: CacheSizeTracker) :
    (CacheSizeEventConfig) -> Boolean {
    /**
     * With interval 5, session ids 5 and 10 pass, while id 7 is dropped.
     */
    override fun invoke(config: CacheSizeEventConfig) =
        config.isEnabled && controller.sessionTracker.currentSession.id % config.interval == 0
}
