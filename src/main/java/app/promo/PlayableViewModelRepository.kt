/*
 * Turns a campaign's cache state into CacheData. It loads the state by campaign id, picks an
 * orientation and stores the common part and the matching orientation part as local files. It then
 * merges them into one map keyed by resource key and adds an alias so the page's full url resolves
 * to the main file. Null means no resources, or some file could not be stored.
 */
package app.promo

import app.campaign.PlayableCampaignInfo
import app.promo.model.CacheData
import cache.CacheResourcePart
import cache.LandscapePart
import cache.PortraitPart
import lanvitec.cache.state.CacheFileProvider2
import device.orientation.ContextOrientationSource
import device.orientation.Orientation
import device.orientation.OrientationSource
import java.io.File

internal class PlayableViewModelRepository(
    private val repository: CacheFileProvider2,
    orientationSource: ContextOrientationSource
) {
    private val orientationProvider: OrientationSource = orientationSource

    suspend fun getCacheData(campaignInfo: PlayableCampaignInfo, url: String): CacheData? {
        val cacheState = repository.load(campaignInfo.id)
        if (!cacheState.hasResources) {
            return null
        }
        // With both orientations cached the device's current orientation wins. With only portrait
        // it is PORTRAIT, and every other case falls to LANDSCAPE.
        val orientation = when {
            cacheState.portraitResources != null && cacheState.landscapeResources != null -> {
                orientationProvider.currentOrientation
            }
            cacheState.portraitResources != null -> {
                Orientation.PORTRAIT
            }
            else -> {
                Orientation.LANDSCAPE
            }
        }
        val resources = mutableListOf<Map<String, File>>()
        // listOfNotNull skips a part that is absent, so a cache with no common part yields only
        // the orientation part.
        listOfNotNull(
            cacheState.getResources(CacheResourcePart.CommonPart),
            cacheState.getResources(
                when (orientation) {
                    Orientation.PORTRAIT -> PortraitPart
                    Orientation.LANDSCAPE -> LandscapePart
                }
            )
        ).forEach { contentParts ->
            val localFiles = mutableMapOf<String, File>()
            contentParts.content.keys.forEach { key ->
                val file = repository.storeCampaign(contentParts, key)
                if (file == null) {
                    // This returns from getCacheData itself, not just the lambda, so one unstored
                    // file discards every part.
                    return null
                } else {
                    localFiles[key] = file
                }
            }
            resources.add(localFiles)
        }
        // Parts are merged in order, so for a key present in both, the orientation part's file
        // replaces the common one.
        val localFiles = mutableMapOf<String, File>().apply {
            resources.forEach { putAll(it) }
        }
        // The page is opened by the url with query parameters, so it gets the main file too.
        val mainCampaignFile: File? = localFiles[campaignInfo.campaignUrl]
        if (mainCampaignFile != null) {
            localFiles[url] = mainCampaignFile
        }
        return CacheData(localFiles, orientation)
    }
}
