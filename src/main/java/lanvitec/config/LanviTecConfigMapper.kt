package lanvitec.config

import app.cache.CacheConfig
import app.factory.ComponentFactory
import campaign.RangeCampaignMapper
import campaign.ScheduledCampaignMapper
import campaign.TypedCampaignMapper
import config.IntProperty
import consent.campaign.GdprCampaignRepository
import consent.campaign.InAppCampaignRepository
import consent.campaign.VendorCampaignRepository
import lanvitec.config2.InterstitialPlacementConfig
import lanvitec.config2.LanviTecConfig
import lanvitec.config2.MainPlacementConfig
import lanvitec.config2.RewardedPlacementConfig
import mapping.SessionClock
import meltezo.LanviTecConfigDto
import meltezo.PlacementConfigDto

/**
 * Maps the cross-promo config DTO to the config: a placement is on when its "enabled" is 1; a
 * campaign that fails to map is dropped alone; a threshold is enabled when it is present.
 */
internal class LanviTecConfigMapper(converter: SessionClock = SessionClock()) : ComponentFactory {

    private val main = VendorCampaignRepository(RangeCampaignMapper(converter))
    private val rewarded = InAppCampaignRepository(ScheduledCampaignMapper(converter))
    private val interstitial = GdprCampaignRepository(TypedCampaignMapper(converter))

    override fun create(config: LanviTecConfigDto): LanviTecConfig = LanviTecConfig(
        mainConfig = MainPlacementConfig(
            isEnabled = config.mainConfig.isEnabled(),
            campaigns = main.mapCampaigns(config.mainConfig?.campaigns)
        ),
        rewardedConfig = RewardedPlacementConfig(
            isEnabled = config.rewardedConfig.isEnabled(),
            campaigns = rewarded.mapCampaigns(config.rewardedConfig?.campaigns)
        ),
        interstitialConfig = InterstitialPlacementConfig(
            isEnabled = config.interstitialConfig.isEnabled(),
            campaigns = interstitial.mapCampaigns(config.interstitialConfig?.campaigns)
        ),
        cacheConfig = CacheConfig(
            analyticsThreshold = threshold(config.cacheErrorAnalyticsThreshold),
            skipThreshold = threshold(config.cacheErrorSkipThreshold)
        )
    )

    private fun PlacementConfigDto?.isEnabled(): Boolean = this?.enabled == 1

    private fun threshold(value: Int?): IntProperty<Int> = IntProperty(value ?: 0, value != null)
}
