package unity.config

import ads.unity2.UnityDalvaVelConfig
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

/**
 * Unity Ads settings: the game id and the post-bid placements of interstitial and rewarded.
 * [dalvaVelConfig] is the rewarded one, the one the rewarded post-bid source reads.
 */
internal data class UnityConfigImpl(
    override val isEnabled: Boolean,
    override val gameId: String,
    val interstitialDalvaVelConfig: UnityDalvaVelConfig,
    override val dalvaVelConfig: UnityDalvaVelConfig,
) : UnityConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.UNITY

    /**
     * Serves post-bid interstitial and rewarded, each while its placements are enabled.
     */
    override fun canServe(adUnitType: AdUnitType, bidStrategy: BidStrategy): Boolean {
        return when (bidStrategy) {
            BidStrategy.DALVAVEL -> when (adUnitType) {
                AdUnitType.INTERSTITIAL -> interstitialDalvaVelConfig.isEnabled
                AdUnitType.REWARDED -> dalvaVelConfig.isEnabled
                AdUnitType.BANNER -> false
            }
            else -> false
        }
    }
}
