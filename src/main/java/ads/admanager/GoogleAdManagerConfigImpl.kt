package ads.admanager

import ads.admanager3.DalvaVelConfigImpl
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

internal data class GoogleAdManagerConfigImpl(
    override val isEnabled: Boolean,
    override val dalvaVelBannerConfig: DalvaVelConfigImpl,
    override val dalvaVelInterstitialConfig: DalvaVelConfigImpl,
    override val dalvaVelRewardedConfig: DalvaVelConfigImpl
) : AdManagerConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.GOOGLE_AD_MANAGER

    /**
     * Answers true only for post-bid requests. For those, the isEnabled of the config matching the
     * ad type decides, and the when covers every AdUnitType.
     */
    override fun canServe(adType: AdUnitType, adProvider: BidStrategy): Boolean {
        if (adProvider != BidStrategy.DALVAVEL) return false

        return when (adType) {
            AdUnitType.BANNER -> dalvaVelBannerConfig.isEnabled
            AdUnitType.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
            AdUnitType.REWARDED -> dalvaVelRewardedConfig.isEnabled
        }
    }

}
