package promo.controller

import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hands each cross-promo config to the placements, clears the cache of the campaigns it no longer
 * keeps (the cache controller also takes its error thresholds), then caches the next campaigns.
 */
internal class ConfigObserver(
    private val controller: LanviTecControllerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.assetLoader.config.filterNotNull().collect { config ->
            controller.bannerStorage.setCampaigns(config.mainConfig)
            controller.videoStorage.setCampaigns(config.rewardedConfig)
            controller.fullscreenStorage.setCampaigns(config.interstitialConfig)
            controller.cacheStore.clearCache(config)
            controller.cacheNextCampaigns()
        }
    }
}
