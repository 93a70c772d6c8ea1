/*
 * Holds InMobi settings and decides which ad types they can serve.
 */
package config3

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork
import ads.bid.inmobi.InMobiDalvaVelConfigImpl

internal data class InMobiConfigImpl(
    override val isEnabled: Boolean,
    override val id: String,
    override val dalvaVelBannerConfig: InMobiDalvaVelConfigImpl,
    override val dalvaVelInterstitialConfig: InMobiDalvaVelConfigImpl,
    override val dalvaVelRewardedConfig: InMobiDalvaVelConfigImpl
) : AdConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.INMOBI

    /**
     * Only the DALVAVEL strategy can serve; for example, (REWARDED, DALVAVEL) returns
     * dalvaVelRewardedConfig.isEnabled, while any other strategy returns false whatever the flags.
     */
    override fun canServe(adType: AdUnitType, adProvider: BidStrategy): Boolean {
        return when (adProvider) {
            // This when has no else branch, so a new AdUnitType value must be handled here for the
            // code to compile.
            BidStrategy.DALVAVEL -> when (adType) {
                AdUnitType.BANNER -> dalvaVelBannerConfig.isEnabled
                AdUnitType.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
                AdUnitType.REWARDED -> dalvaVelRewardedConfig.isEnabled
            }
            else -> false
        }
    }

}
