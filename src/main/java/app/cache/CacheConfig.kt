package app.cache

import config.IntProperty

/**
 * Basic cache configuration model.
 */
data class CacheConfig(
    val analyticsThreshold: IntProperty<Int>,
    val skipThreshold: IntProperty<Int>
)
