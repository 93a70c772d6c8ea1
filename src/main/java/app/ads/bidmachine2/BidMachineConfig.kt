/*
 * Ad network config contract that adds a seller id and separate settings for banner, interstitial
 * and rewarded ads.
 */
package app.ads.bidmachine2

import ads.bidmachine.dalvavel.BidMachineDalvaVelConfig
import ads.config3.AdNetworkConfig

interface BidMachineConfig : AdNetworkConfig {

    val sellerId: String

    val dalvaVelBannerConfig: BidMachineDalvaVelConfig
    val dalvaVelInterstitialConfig: BidMachineDalvaVelConfig
    val dalvaVelRewardedConfig: BidMachineDalvaVelConfig
}
