package app.cache3

import analyticsevents.AnalyticsEventsConfig

/**
 * True when a config equals the one the cache-size tracker was built with.
 */
internal class SameItemPredicate(private val item: AnalyticsEventsConfig) : (AnalyticsEventsConfig) -> Boolean {
    override fun invoke(config: AnalyticsEventsConfig) = config == item
}
