/*
 * Suspend contract for loading campaign ids and restoring each one's cache entry.
 */
package cache.restore

interface CacheStateSource {
    suspend fun loadCampaignIds(): Set<String>
    suspend fun restoreEntry(id: String)
}
