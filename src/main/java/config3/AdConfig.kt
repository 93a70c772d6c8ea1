/*
 * Declares an ad network config with an id and one DalvaVel config for each of banner,
 * interstitial and rewarded.
 */
package config3

import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.config3.AdNetworkConfig

interface AdConfig : AdNetworkConfig {

    val id: String

    val dalvaVelInterstitialConfig: InMobiDalvaVelConfig

    val dalvaVelRewardedConfig: InMobiDalvaVelConfig

    val dalvaVelBannerConfig: InMobiDalvaVelConfig

}
