/*
 * Pubnative settings: an app token plus separate interstitial and banner sub-configs.
 */
package pubnative

import ads.bid.pubnative.PubnativeDalvaVelConfig
import ads.config3.AdNetworkConfig

interface PubnativeConfig : AdNetworkConfig {
    val dalvaVelInterstitialConfig: PubnativeDalvaVelConfig
    val dalvaVelBannerConfig: PubnativeDalvaVelConfig
    val appToken: String
}
