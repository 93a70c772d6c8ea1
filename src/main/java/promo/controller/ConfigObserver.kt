package promo.controller

import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hands each cross-promo config to the placements; one with campaigns also clears the cache of
 * the campaigns it no longer keeps (the cache controller takes its error thresholds too), then
 * caches the next campaigns.
 */
internal class ConfigObserver(
    private val controller: LanviTecControllerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.assetLoader.config.filterNotNull().collect { config ->
            controller.bannerStorage.setCampaigns(config.mainConfig)
            controller.videoStorage.setCampaigns(config.rewardedConfig)
            controller.fullscreenStorage.setCampaigns(config.interstitialConfig)
            // The manager starts from a config without campaigns until the stored one is read;
            // that one clears nothing, so a restart keeps the campaigns cached on earlier runs.
            if (listOf(config.mainConfig, config.rewardedConfig, config.interstitialConfig).any { it.hasCampaigns() }) {
                controller.cacheStore.clearCache(config)
                controller.cacheNextCampaigns()
            }
        }
    }
}
