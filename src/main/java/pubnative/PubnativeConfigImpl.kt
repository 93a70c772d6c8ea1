/*
 * Immutable Pubnative settings, tagged with the PUBNATIVE network, that decide which ad slots this
 * network may fill.
 */
package pubnative

import ads.bid.pubnative.PubnativeDalvaVelConfig
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

internal data class PubnativeConfigImpl(
    override val isEnabled: Boolean,
    override val appToken: String,
    override val dalvaVelBannerConfig: PubnativeDalvaVelConfig,
    override val dalvaVelInterstitialConfig: PubnativeDalvaVelConfig
) : PubnativeConfig {
    override val adNetwork: AdNetwork
        get() = AdNetwork.PUBNATIVE

    /**
     * Only the MEDIATOR strategy can serve. Under it, banners and interstitials follow their own
     * sub-config's flag, and rewarded ads are always refused. For example, MEDIATOR with a BANNER
     * returns dalvaVelBannerConfig.isEnabled, while any other strategy returns false.
     */
    override fun canServe(adType: AdUnitType, adProvider: BidStrategy): Boolean {
        return when (adProvider) {
            BidStrategy.MEDIATOR -> when (adType) {
                AdUnitType.BANNER -> dalvaVelBannerConfig.isEnabled
                AdUnitType.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
                AdUnitType.REWARDED -> false
            }
            else -> false
        }
    }

}
