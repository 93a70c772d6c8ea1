package ads.ironsource

import ads.config3.AdNetworkConfig
import ads.dalvavel.DalvaVelConfig

/**
 * Config for IronSource ad network.
 */
interface IronSourceConfig : AdNetworkConfig {

    /**
     * IronSource app key.
     */
    val appKey: String

    /**
     * Post-bid settings per ad type; banners have no IronSource post-bid config.
     */
    val dalvaVelInterstitialConfig: DalvaVelConfig

    val dalvaVelRewardedConfig: DalvaVelConfig
}
