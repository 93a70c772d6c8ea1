/*
 * Implements BidMachineConfig as a data class that reports its network as BIDMACHINE and decides,
 * per ad type, whether it can serve a request.
 */
package app.ads.bidmachine2

import ads.bidmachine.dalvavel.BidMachineDalvaVelConfigImpl
import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

internal data class BidMachineConfigImpl(
    override val isEnabled: Boolean,
    override val sellerId: String = "33",
    override val dalvaVelBannerConfig: BidMachineDalvaVelConfigImpl,
    override val dalvaVelInterstitialConfig: BidMachineDalvaVelConfigImpl,
    override val dalvaVelRewardedConfig: BidMachineDalvaVelConfigImpl
) : BidMachineConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.BIDMACHINE

    /**
     * Only the DALVAVEL strategy can succeed. For it, the answer is the isEnabled flag of the
     * matching per-type config; for example, a REWARDED request checks dalvaVelRewardedConfig. Any
     * other strategy returns false, and the top-level isEnabled is not consulted.
     */
    override fun canServe(adType: AdUnitType, adProvider: BidStrategy): Boolean {
        return when (adProvider) {
            BidStrategy.DALVAVEL -> {
                when (adType) {
                    AdUnitType.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
                    AdUnitType.REWARDED -> dalvaVelRewardedConfig.isEnabled
                    AdUnitType.BANNER -> dalvaVelBannerConfig.isEnabled
                }
            }
            else -> false
        }
    }
}
