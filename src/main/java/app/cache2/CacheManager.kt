/*
 * Downloads and records a campaign's cached resources in parts. It loads the stored cache state
 * and stops early if everything is cached or the network is down. Otherwise it builds a common
 * part plus one orientation part and saves, in list order, each part the state lacks. The
 * constructor takes concrete implementations, but the fields hold them only as interfaces. The
 * first failed save hands the campaign and error code to the capper and ends the run, so later
 * parts are not attempted.
 */
package app.cache2

import app.campaign.cap.CampaignPresenter
import app.campaign.cap.DefaultCampaignCapper
import app.gzip.DefaultNetworkClient
import app.gzip.NetworkClient
import campaign.cache.CacheAction
import cache.CacheResourcePart
import cache.LandscapePart
import cache.PortraitPart
import lanvitec.cache.state.CacheStateRepositoryImpl
import lanvitec.log.LanviTecLog
import device.orientation.ContextOrientationSource
import device.orientation.Orientation
import device.orientation.OrientationSource

internal class CacheManager(
    cacheStore: CacheStateRepositoryImpl,
    campaignSource: ContextOrientationSource,
    campaignLimits: DefaultCampaignCapper,
    connectivity: DefaultNetworkClient,
) {
    private val cacheStore: CacheStore = cacheStore
    private val campaignSource: OrientationSource = campaignSource
    private val campaignLimits: CampaignPresenter = campaignLimits
    private val connectivity: NetworkClient = connectivity

    suspend fun processCampaign(cache2: CacheAction.Cache) {
        LanviTecLog.v("starting caching for ${cache2.campaignInfo.id}")
        val campaignInfo = cache2.campaignInfo
        val campaignId = campaignInfo.id
        // The state is read once, before any save, and the filter below works from this snapshot
        // rather than from what the saves write.
        var cacheState = cacheStore.load(campaignId)

        if (cacheState.hasResources) {
            LanviTecLog.v("All resources are cached")
            return
        }

        if (!connectivity.isNetworkAvailable()) {
            LanviTecLog.v("No network")
            return
        }

        /**
         * Part list to download resources
         */
        val cacheParts = mutableListOf<CampaignPart>()
        /**
         * First part is common.
         */
        cacheParts.add(
            CampaignPart(
                campaignId = campaignId,
                cachePart = CacheResourcePart.CommonPart,
                urls = campaignInfo.commonCacheUrls,
            )
        )
        /**
         * Orientation cache
         * If we already have this part saved - just skip downloading
         */
        when (campaignSource.currentOrientation) {
            Orientation.PORTRAIT -> {
                cacheParts.add(
                    CampaignPart(
                        campaignId = campaignId,
                        cachePart = PortraitPart,
                        urls = campaignInfo.portraitCacheUrls,
                    )
                )
            }

            Orientation.LANDSCAPE -> {
                cacheParts.add(
                    CampaignPart(
                        campaignId = campaignId,
                        cachePart = LandscapePart,
                        urls = campaignInfo.landscapeCacheUrls,
                    )
                )
            }
        }

        // This loop only logs; the actual skipping is done by the filter that follows.
        for (part in cacheParts) {
            if (cacheState.getResources(part.cachePart) != null) {
                LanviTecLog.v("${part.cachePart.name} already cached")
            }
        }

        // Example: in portrait, with CommonPart already stored and PortraitPart missing, this list
        // holds only the portrait part, so exactly one save runs.
        val notSavedParts = cacheParts.filter { cacheState.getResources(it.cachePart) == null }
        for (part in notSavedParts) {

            // Save part
            when (val result = cacheStore.save(
                campaignId = part.campaignId,
                cachePart = part.cachePart,
                urls = part.urls
            )) {
                is CacheStore.CacheResult.Failure -> {
                    // A failure leaves the loop here, so if the common part fails the orientation
                    // part is never saved; the nullable error code is passed through as the
                    // position argument.
                    campaignLimits.showIfAllowed(
                        campaign = campaignInfo,
                        position = result.errorCode
                    )
                    return
                }

                CacheStore.CacheResult.Success -> Unit
            }
        }
        // Reached only when every missing part saved successfully or no part was missing.
        LanviTecLog.d("caching of campaign ${campaignInfo.id} is finished")
    }

    /**
     * Holds the arguments for one CacheStore.save call.
     */
    data class CampaignPart(
        val campaignId: String,
        val cachePart: CacheResourcePart,
        val urls: List<String>
    )
}
