/*
 * Holds AdMob's enabled flag and four post-bid configs. It answers whether AdMob can serve an ad
 * type by reading that type's post-bid flags.
 */
package app.config.admob

import app.ads.dalvavel.DalvaVelBannerNativeConfig
import app.ads.dalvavel.DalvaVelConfig
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

internal data class AdMobConfigImpl(
    override val isEnabled: Boolean,
    override val dalvaVelBannerConfig: DalvaVelConfig,
    override val dalvaVelNativeBannerConfig: DalvaVelBannerNativeConfig,
    override val dalvaVelInterstitialConfig: DalvaVelConfig,
    override val dalvaVelRewardedConfig: DalvaVelConfig,
) : AdMobConfig {

    /**
     * Always ADMOB, whatever the constructor values are.
     */
    override val adNetwork: AdNetwork
        get() = AdNetwork.ADMOB

    /**
     * AdMob serves only through DALVAVEL (post-bid); every other bid strategy returns false.
     */
    override fun canServe(adType: AdUnitType, adProvider: BidStrategy): Boolean =
        when (adProvider) {
            BidStrategy.DALVAVEL -> when (adType) {
                // A banner can be served when either the standard or the native banner post-bid
                // config is enabled.
                AdUnitType.BANNER -> dalvaVelBannerConfig.isEnabled || dalvaVelNativeBannerConfig.isEnabled
                AdUnitType.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
                // Interstitial and rewarded each depend only on their own config's flag.
                AdUnitType.REWARDED -> dalvaVelRewardedConfig.isEnabled
            }
            else -> false
        }
}
