package lanvitec.cache.state

import cache.CampaignCacheState
import lanvitec.cache.dto.CacheStateDto

/**
 * Loads campaign cache state from the state file or falls back to an empty state,
 * and keeps the result in the repository's state cache.
 */
internal class CampaignCacheLoader(private val repository: CacheStateRepositoryImpl,
                                   private val campaignId: String) {
    suspend fun run(): CampaignCacheState {
        // A missing file, null or invalid JSON, or a mapping error all fall back to the empty
        // state instead of throwing.
        val state = runCatching {
            getStateFile(campaignId).takeIf { it.isFile }?.let { stateFile ->
                repository.gson.fromJson(stateFile.readText(), CacheStateDto::class.java)
            }?.let { stateDto ->
                repository.mapper.toCacheState(campaignId, stateDto)
            }
        }.getOrNull() ?: emptyState()

        // The fallback is stored too, so the state cache always holds an entry for campaignId
        // after loading.
        storeState(state)

        return state
    }

    private fun emptyState() = CampaignCacheState(campaignId, null, null, null)

    private fun storeState(state: CampaignCacheState) {
        repository.stateCache[campaignId] = state
    }

    private suspend fun getStateFile(campaignId: String) = repository.fileProvider.getCacheStateFile(campaignId)
}
