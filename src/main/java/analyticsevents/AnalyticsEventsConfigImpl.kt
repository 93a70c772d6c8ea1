/*
 * Implements the config as an immutable data class holding the concrete cache size settings.
 */
package analyticsevents

import cache.config.CacheSizeEventConfigImpl

internal data class AnalyticsEventsConfigImpl(

    override val cacheSizeEventConfig: CacheSizeEventConfigImpl

) : AnalyticsEventsConfig
