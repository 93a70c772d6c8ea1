/*
 * Holds the IronSource app key and separate post-bid configs for interstitial and rewarded ads,
 * and answers whether IronSource can serve a given ad type under a given bid strategy.
 */
package ads.ironsource

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import ads.dalvavel.DalvaVelConfig
import com.lorrafen.ads.AdNetwork

/**
 * Implementation of [IronSourceConfig].
 *
 * @property dalvaVelInterstitialConfig Post-bid interstitial config.
 * @property dalvaVelRewardedConfig Post-bid rewarded config.
 * @property appKey IronSource app key.
 */
internal data class IronSourceConfigImpl(
    override val isEnabled: Boolean,
    override val appKey: String,
    override val dalvaVelInterstitialConfig: DalvaVelConfig,
    override val dalvaVelRewardedConfig: DalvaVelConfig
) : IronSourceConfig {

    override fun canServe(
        adType: AdUnitType,
        adProvider: BidStrategy
    ): Boolean {
        // Only the DALVAVEL strategy can be served, and then only interstitial or rewarded with
        // the matching config enabled; banner and every other strategy give false.
        return when (adProvider) {
            BidStrategy.DALVAVEL -> {
                when (adType) {
                    AdUnitType.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
                    AdUnitType.REWARDED -> dalvaVelRewardedConfig.isEnabled
                    AdUnitType.BANNER -> false
                }
            }
            else -> false
        }
    }

    override val adNetwork: AdNetwork
        get() = AdNetwork.IRONSOURCE
}
