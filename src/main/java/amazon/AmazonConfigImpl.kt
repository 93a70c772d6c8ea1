/*
 * Holds Amazon settings as an immutable data class whose canServe returns false for every ad type
 * and bid strategy.
 */
package amazon

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork
import adapter.max.AmazonMaxAdapterConfig

internal data class AmazonConfigImpl(
    override val isEnabled: Boolean,
    override val appKey: String,
    override val mediatorNetwork: AdNetwork,
    override val maxBannerConfig: AmazonMaxConfig,
    override val maxInterstitialConfig: AmazonMaxConfig,
    override val maxRewardedConfig: AmazonMaxConfig,
    override val customMaxAdapterConfig: AmazonMaxAdapterConfig
) : AmazonConfig {

    /**
     * This is computed rather than a constructor field, so it stays AMAZON whatever values are
     * passed in.
     */
    override val adNetwork: AdNetwork
        get() = AdNetwork.AMAZON

    override fun canServe(adType: AdUnitType, adProvider: BidStrategy): Boolean {
        return false
    }
}
