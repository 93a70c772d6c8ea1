package cache.restore

import cache.source.DefaultCacheStateSource
import kotlinx.coroutines.coroutineScope

class RestoreCacheStateProcessor(source: DefaultCacheStateSource) {
    private val source: CacheStateSource = source

    suspend fun process() = coroutineScope {
        // Entries are restored one at a time, in the set's iteration order.
        val ids = source.loadCampaignIds()
        ids.forEach { id ->
            source.restoreEntry(id)
        }
    }
}
