/*
 * Loads every campaign id, then restores the entries one at a time inside a single coroutine
 * scope. A restore that throws propagates and stops the remaining restores.
 */
package cache.restore

import lanvitec.cache.state.CacheStateRepositoryImpl
import kotlinx.coroutines.coroutineScope

internal class RestoreCacheStateProcessor(source: CacheStateRepositoryImpl) {
    private val source: CacheStateSource = source

    suspend fun process() = coroutineScope {
        val ids = source.loadCampaignIds()
        ids.forEach { id ->
            source.restoreEntry(id)
        }
    }
}
