/*
 * Saves one cache part of a campaign from a URL list and loads the campaign's cache state; each
 * save returns Success or Failure with an optional error code.
 */
package app.cache2

import cache.CacheResourcePart
import cache.CampaignCacheState

interface CacheStore {
    suspend fun save(
        campaignId: String,
        cachePart: CacheResourcePart,
        urls: List<String>
    ): CacheResult

    suspend fun load(campaignId: String): CampaignCacheState

    sealed interface CacheResult {
        object Success : CacheResult
        data class Failure(val errorCode: Int?) : CacheResult
    }
}
