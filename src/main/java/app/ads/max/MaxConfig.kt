package app.ads.max

import com.lorrafen.ads.AdNetwork
import ads.config3.AdNetworkConfig

/**
 * Model with MAX Mediation config.
 */
interface MaxConfig : AdNetworkConfig {

    /**
     * Redeclared so that implementations supply the network. MaxConfigImpl always returns
     * APPLOVIN_MAX.
     */
    override val adNetwork: AdNetwork

    /**
     * MAX Banner Mediation config.
     */
    val bannerMediatorConfig: BannerMediatorConfig

    /**
     * MAX Interstitial Mediation config.
     */
    val interMediatorConfig: MediatorConfig

    /**
     * MAX Rewarded Mediation config.
     */
    val rewardedMediatorConfig: MediatorConfig

    /**
     * Extras to set up specific SDK parameters.
     */
    val sdkExtraParams: Map<String, String>

    /**
     * List of [AdNetwork] to be not used while requesting data for banners.
     */
    val bannerDisabledNetworks: Set<AdNetwork>

    /**
     * List of [AdNetwork] to be not used while requesting data for interstitials.
     */
    val interDisabledNetworks: Set<AdNetwork>

    /**
     * List of [AdNetwork] to be not used while requesting data for rewarded ads.
     */
    val rewardedDisabledNetworks: Set<AdNetwork>

    /**
     * Indicates if ad debugger should be enabled or not.
     */
    val isCreativeDebuggerEnabled: Boolean
}
