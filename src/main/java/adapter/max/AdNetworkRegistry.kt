/*
 * Holds process-wide mutable state for MAX mediation: per-format sets of enabled networks, a test
 * flag, the Amazon adapter config and the banner size provider. AppLovinAdapterImpl.applyConfig
 * fills the three sets and InitParametersWrapper reads testMode. The isEnabled queries answer from
 * whatever sets were last written.
 */
package adapter.max

import adformat.toAdFormat
import adsize.DefaultAdSizeProvider
import app.ads3.AdUnitType
import com.applovin.mediation.MaxAdFormat
import com.lorrafen.ads.AdNetwork

/**
 * Registry of networks per ad format.
 */
internal object AdNetworkRegistry {

    /**
     * ORed into every InitParametersWrapper.isTesting result, so setting it forces test mode on
     * even when MAX reports false.
     */
    var testMode: Boolean = false

    /**
     * Starts empty, like the other two sets, so every enabled check is false until a config has
     * been applied.
     */
    @JvmStatic
    var bannerNetworks: Set<AdNetwork> = emptySet()

    @JvmStatic
    var interstitialNetworks: Set<AdNetwork> = emptySet()

    @JvmStatic
    var rewardedNetworks: Set<AdNetwork> = emptySet()

    @JvmStatic
    var adapterConfig: AmazonMaxAdapterConfig = AmazonMaxAdapterConfig()

    /**
     * Provides banner ad sizes.
     */
    var bannerSizeProvider: AdSizeProvider = DefaultAdSizeProvider()

    @JvmStatic
    fun isAdNetworkEnabled(network: AdNetwork): Boolean {
        return isEnabledForAdFormat(network, adFormat = null)
    }

    @JvmStatic
    fun isEnabledForMaxFormat(
        network: AdNetwork,
        format: MaxAdFormat
    ): Boolean {
        return isEnabledForAdFormat(network, adFormat = format.toAdFormat())
    }

    @JvmStatic
    fun isEnabledForAdFormat(
        network: AdNetwork,
        adFormat: AdUnitType?
    ): Boolean {
        // Null or an unlisted format falls to the else branch, which needs all three sets: a
        // network enabled for banner and interstitial but not rewarded gives false.
        return when (adFormat) {
            AdUnitType.BANNER -> {
                bannerNetworks.contains(network)
            }
            AdUnitType.INTERSTITIAL -> {
                interstitialNetworks.contains(network)
            }
            AdUnitType.REWARDED -> {
                rewardedNetworks.contains(network)
            }
            else -> {
                bannerNetworks.contains(network) &&
                    interstitialNetworks.contains(network) &&
                    rewardedNetworks.contains(network)
            }
        }
    }
}
