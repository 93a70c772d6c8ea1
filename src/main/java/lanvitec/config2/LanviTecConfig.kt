/*
 * Groups the main, rewarded and interstitial placement settings with the cache settings into one
 * config value.
 */
package lanvitec.config2

import app.cache.CacheConfig
import app.campaign.InterstitialCampaignInfo
import app.campaign.RewardedCampaignInfo
import app.campaign.StartIntervalCampaignInfo

internal data class LanviTecConfig(
    val mainConfig: PlacementConfig<StartIntervalCampaignInfo>,
    val rewardedConfig: PlacementConfig<RewardedCampaignInfo>,
    val interstitialConfig: PlacementConfig<InterstitialCampaignInfo>,
    val cacheConfig: CacheConfig
)
