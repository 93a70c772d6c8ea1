/*
 * Wraps one of five ad network adapters as a DalvaVel price ladder, with the network chosen by the
 * constructor overload. Each constructor records a kind code and the AdNetwork to report.
 * Settings, the ad unit map, isEnabled and isInitialized then switch on that code. Enabled state
 * and ad unit ids come from the adapter's DalvaVel config through the open provider getters, while
 * isInitialized reads the adapter itself. Unity, with code 4, is reached only through the else
 * branches.
 */
package ads.dalvavel3

import adapter.admob.AdMobAdapter2
import adapter.admob.AdMobAdapterImpl
import ads.dalvavel.DalvaVelConfig
import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.ironsource3.IronSourceConfig
import ads.bid.pubnative.PubnativeDalvaVelConfig
import ads.config3.AdNetworkContainerConfig
import ads.floor.AbstractPriceLadder
import ads.ironsource3.IronSourceNetwork
import inmobi.InMobiConfig
import ads.pubnative.PubnativeAdapter
import ads.pubnative.PubnativeConfigProvider
import ads.unity2.UnityDalvaVelConfig
import ads.wrapper.AdNetworkWrapper
import com.lorrafen.ads.AdNetwork
import inmobi.InMobiNetwork
import java.util.SortedMap
import unity.UnityAdapter

public abstract class DalvaVelNetworkConfig : AbstractPriceLadder<Any> {
    // 0 = AdMob, 1 = InMobi, 2 = IronSource, 3 = Pubnative, other = Unity
    private val providerKind: Int

    /**
     * The adapter given to the constructor; each getter below casts it to the interface its kind
     * requires, so the adapter must implement that interface.
     */
    val provider: AdNetworkWrapper<*>

    /**
     * Fixed by each constructor, except the second AdMob overload, which takes it from the caller.
     */
    public final override val adNetwork: AdNetwork

    public constructor(provider: PubnativeAdapter) : super() {
        providerKind = 3
        this.provider = provider
        adNetwork = AdNetwork.PUBNATIVE_DALVAVEL
    }

    public constructor(provider: InMobiNetwork) : super() {
        providerKind = 1
        this.provider = provider
        adNetwork = AdNetwork.INMOBI_DALVAVEL
    }

    public constructor(provider: UnityAdapter) : super() {
        providerKind = 4
        this.provider = provider
        adNetwork = AdNetwork.UNITY_DALVAVEL
    }

    public constructor(provider: IronSourceNetwork) : super() {
        providerKind = 2
        this.provider = provider
        adNetwork = AdNetwork.IRONSOURCE_DALVAVEL
    }

    public constructor(provider: AdMobAdapterImpl) : super() {
        providerKind = 0
        this.provider = provider
        adNetwork = AdNetwork.ADMOB_DALVAVEL
    }

    /**
     * An AdMob ladder of another post-bid format (the native banner), reported under its own network.
     */
    public constructor(provider: AdMobAdapterImpl, adNetwork: AdNetwork) : super() {
        providerKind = 0
        this.provider = provider
        this.adNetwork = adNetwork
    }

    /**
     * Returns the same per-kind DalvaVel config that isEnabled and getAdUnitMap read, typed as the
     * container config.
     */
    public override val settings: AdNetworkContainerConfig get() {
        return when (providerKind) { 0 -> adMobProvider 1 -> inMobiProvider 2 -> ironSourceProvider 3 -> pubnativeProvider else -> unityProvider }
    }

    /**
     * The per-kind id map is cast unchecked to SortedMap<Double, Any> so all five kinds share one
     * return type; the cast assumes each map is keyed by Double.
     */
    @Suppress("UNCHECKED_CAST")
    public final override fun getAdUnitMap(): SortedMap<Double, Any> {
        return when (providerKind) {
            0 -> adMobProvider.adUnitIds
            1 -> inMobiProvider.placementIds
            2 -> ironSourceProvider.instanceIds
            3 -> pubnativeProvider.zoneIds
            else -> unityProvider.placements
        } as SortedMap<Double, Any>
    }

    public final override val isEnabled: Boolean get() {
        return when (providerKind) {
            0 -> adMobProvider.isEnabled
            1 -> inMobiProvider.isEnabled
            2 -> ironSourceProvider.isEnabled
            3 -> pubnativeProvider.isEnabled
            else -> unityProvider.isEnabled
        }
    }

    /**
     * Reads readiness from the adapter rather than from its config; AdMob is checked through
     * AdMobAdapter2.
     */
    public final override val isInitialized: Boolean
        get() {
            return when (providerKind) {
                0 -> (provider as AdMobAdapter2).isInitialized
                1 -> (provider as InMobiNetwork).isInitialized
                2 -> (provider as IronSourceNetwork).isInitialized
                3 -> (provider as PubnativeAdapter).isInitialized
                else -> (provider as UnityAdapter).isInitialized
            }
        }

    /**
     * These getters are open so a subclass can point at another format's config. By default AdMob,
     * InMobi, IronSource and Pubnative use their interstitial config, while Unity uses its single
     * dalvaVelConfig.
     */
    public open val ironSourceProvider: DalvaVelConfig get() = (provider as IronSourceConfig).config.dalvaVelInterstitialConfig

    public open val adMobProvider: app.ads.dalvavel.DalvaVelConfig get() = (provider as AdMobAdapter2).config.dalvaVelInterstitialConfig

    public open val inMobiProvider: InMobiDalvaVelConfig get() = (provider as InMobiConfig).config.dalvaVelInterstitialConfig

    public open val pubnativeProvider: PubnativeDalvaVelConfig get() = (provider as PubnativeConfigProvider).config.dalvaVelInterstitialConfig

    public open val unityProvider: UnityDalvaVelConfig get() = (provider as UnityAdapter).config.dalvaVelConfig

}
