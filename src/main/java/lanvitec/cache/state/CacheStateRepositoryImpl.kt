/*
 * Keeps per-campaign cache state both in memory and in each campaign's state.json, and hands
 * downloading, loading and validity checks to worker classes that receive this repository. load
 * serves the in-memory copy first and falls back to the loader; saveCampaignCacheState writes the
 * file and then refreshes the memory copy. restoreEntry prunes invalid resource parts from the
 * stored state and deletes their directories.
 */
package lanvitec.cache.state

import cache.CacheResourcePart
import cache.CacheResources
import cache.CampaignCacheState
import app.cache2.CacheStore.CacheResult
import com.google.gson.Gson
import lanvitec.cache.safeDelete
import lanvitec.cache.dto.CacheStateDto
import lanvitec.cache.dto.CacheStateMapper
import lanvitec.LanviTecModule
import lanvitec.cache.CacheStateSource
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheStateRepositoryImpl(
    val settings: CacheStateSource,
    val fileProvider: CacheFileProvider,
) : CacheStateRepository {
    val gson = Gson()
    val mapper = CacheStateMapper()
    /**
     * In-memory state keyed by campaign id; isCampaignCached reads only this map, so a campaign
     * stored on disk but not yet loaded reports false.
     */
    val stateCache = ConcurrentHashMap<String, CampaignCacheState>()

    override suspend fun loadCampaignIds(): Set<String> {
        return fileProvider.getCachedCampaigns()
    }

    override suspend fun load(campaignId: String): CampaignCacheState {
        val state = stateCache[campaignId]
        if (state == null) {
            return loadCampaignCacheState(campaignId)
        }
        return state
    }

    override suspend fun save(
        campaignId: String,
        part: CacheResourcePart,
        urls: List<String>,
    ): CacheResult =
        // Downloads each url into the part directory, then records the part in state.json.
        CacheCampaignPartWorker(this, urls, campaignId, part).run()

    override fun isCampaignCached(campaignId: String): Boolean {
        return stateCache[campaignId]?.hasResources ?: false
    }

    // Drops every resource part whose cached files are no longer valid.
    override suspend fun restoreEntry(campaignId: String) {
        withContext(Dispatchers.IO) {
            // Goes through the loader rather than stateCache; reference is reassigned below so
            // each pruned part builds on the earlier removals.
            var reference = loadCampaignCacheState(campaignId)
            listOfNotNull(
                reference.commonResources,
                reference.portraitResources,
                reference.landscapeResources,
            ).forEach { resources ->
                if (!isCacheValid(resources)) {
                    reference = reference.withResources(resources.cachePart, null)
                    val state = reference
                    // On a failed write the new state is still put into stateCache, so in memory
                    // the invalid part is gone even if state.json still lists it.
                    runCatching {
                        saveCampaignCacheState(state)
                    }.onFailure {
                        LanviTecModule.e { "Failed to cleanup cache for ${state.campaignId}: ${it.message}" }
                        stateCache[state.campaignId] = state
                    }
                    // The part directory is deleted whether or not the state was saved.
                    fileProvider.getCacheDirectory(state.campaignId, resources.cachePart).safeDelete()
                }
            }
        }
    }

    override suspend fun removeCampaign(campaignId: String) {
        stateCache.remove(campaignId)
        // Passing null deletes the whole campaign directory, including state.json.
        fileProvider.getCacheDirectory(campaignId, null).safeDelete()
    }

    /**
     * content maps each url to a file name inside the part directory; a url not in that map gives
     * null.
     */
    override suspend fun storeCampaign(
        resources: CacheResources,
        url: String,
    ): File? =
        resources.content[url]?.let { fileProvider.getCachedFile(resources.campaignId, resources.cachePart, it) }

    private suspend fun loadCampaignCacheState(campaignId: String): CampaignCacheState =
        withContext(Dispatchers.IO) {
            CampaignCacheLoader(this@CacheStateRepositoryImpl, campaignId).run()
        }

    private suspend fun isCacheValid(resources: CacheResources): Boolean =
        withContext(Dispatchers.IO) {
            CacheValidityChecker(this@CacheStateRepositoryImpl, resources).run()
        }

    suspend fun saveCampaignCacheState(state: CampaignCacheState) {
        withContext(Dispatchers.IO) {
            // Only the content maps of each part are serialized, with null for absent parts.
            fileProvider.getCacheStateFile(state.campaignId).writeText(
                gson.toJson(
                    CacheStateDto(
                        state.campaignId,
                        state.commonResources?.content,
                        state.portraitResources?.content,
                        state.landscapeResources?.content,
                    ),
                    CacheStateDto::class.java,
                ),
            )
            // Reached only when the write did not throw, so a failed save leaves the previous
            // memory copy in place.
            stateCache[state.campaignId] = state
        }
    }
}
