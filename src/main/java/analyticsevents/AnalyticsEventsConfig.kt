/*
 * Exposes the cache size event settings held by the analytics events config.
 */
package analyticsevents

import cache.config.CacheSizeEventConfig

internal interface AnalyticsEventsConfig {

    val cacheSizeEventConfig: CacheSizeEventConfig
}
