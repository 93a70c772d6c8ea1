/*
 * Holds the AppLovin MAX config for each ad format and answers whether MAX can serve a format.
 * canServe accepts only the MEDIATOR strategy and then returns the isEnabled flag of that format's
 * mediator config. The top-level isEnabled flag is not consulted in canServe.
 */
package app.ads.max

import app.ads3.AdUnitType
import app.ads3.BidStrategy
import com.lorrafen.ads.AdNetwork

internal data class MaxConfigImpl(
    override val isEnabled: Boolean,

    override val bannerMediatorConfig: BannerMediatorConfig,

    override val interMediatorConfig: MediatorConfig,

    override val rewardedMediatorConfig: MediatorConfig,

    override val sdkExtraParams: Map<String, String>,

    override val bannerDisabledNetworks: Set<AdNetwork>,

    override val interDisabledNetworks: Set<AdNetwork>,

    override val rewardedDisabledNetworks: Set<AdNetwork>,

    override val isCreativeDebuggerEnabled: Boolean
) : MaxConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.APPLOVIN_MAX

    override fun canServe(
        adType: AdUnitType,
        adProvider: BidStrategy
    ): Boolean {
        return when (adProvider) {
            BidStrategy.MEDIATOR -> {
                // This when expression has no else, so it compiles only while these three values
                // cover AdUnitType. A new ad type needs its own branch here.
                when (adType) {
                    AdUnitType.BANNER -> bannerMediatorConfig.isEnabled
                    AdUnitType.INTERSTITIAL -> interMediatorConfig.isEnabled
                    AdUnitType.REWARDED -> rewardedMediatorConfig.isEnabled
                }
            }
            else -> false
        }
    }
}
