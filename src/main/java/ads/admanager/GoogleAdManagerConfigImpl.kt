package ads.admanager

import ads.admanager3.DalvaVelConfigImpl
import app.ads3.AdType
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
     * ad type decides, and the when covers every AdType.
     */
    override fun canServe(adType: AdType, adProvider: BidStrategy): Boolean {
        if (adProvider != BidStrategy.POST_BID) return false

        return when (adType) {
            AdType.Banner -> dalvaVelBannerConfig.isEnabled
            AdType.Interstitial -> dalvaVelInterstitialConfig.isEnabled
            AdType.Rewarded -> dalvaVelRewardedConfig.isEnabled
        }
    }

}
