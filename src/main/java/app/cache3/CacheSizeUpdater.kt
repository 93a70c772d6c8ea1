package app.cache3

/**
 * Hands a config other than the tracker's first one to the tracker; its next measurement uses it.
 */
internal class CacheSizeUpdater(private val manager: CacheManager) : (Boolean) -> Unit {
    override fun invoke(same: Boolean) {
        if (!same) {
            manager.cacheSizeTracker.config = manager.cacheStore!!.config.cacheSizeEventConfig
        }
    }
}
