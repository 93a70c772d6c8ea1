/*
 * Adds to the network config contract one DalvaVel config each for interstitial, rewarded and
 * banner ads.
 */
package ads.admanager

import ads.admanager3.DalvaVelConfig
import ads.config3.AdNetworkConfig

interface AdManagerConfig : AdNetworkConfig {
    val dalvaVelInterstitialConfig: DalvaVelConfig
    val dalvaVelRewardedConfig: DalvaVelConfig
    val dalvaVelBannerConfig: DalvaVelConfig
}
