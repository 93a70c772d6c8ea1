/*
 * Declares the Amazon network settings: an app key, the mediating network, a MAX slot config for
 * each of banner, interstitial and rewarded, and adapter settings.
 */
package amazon

import com.lorrafen.ads.AdNetwork
import adapter.max.AmazonMaxAdapterConfig
import ads.config3.AdNetworkConfig

interface AmazonConfig : AdNetworkConfig {

    val appKey: String
    val mediatorNetwork: AdNetwork

    val maxBannerConfig: AmazonMaxConfig
    val maxInterstitialConfig: AmazonMaxConfig
    val maxRewardedConfig: AmazonMaxConfig

    val customMaxAdapterConfig: AmazonMaxAdapterConfig
}
