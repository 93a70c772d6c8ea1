package ads.dalvavel3

import adapter.admob.AdMobAdapter
import adapter.admob.AdMobAdapterImpl
import ads.bid.admob.AdMobPostBidConfig
import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.bid.ironsource.IronSourcePostBidConfig
import ads.bid.pubnative.PubnativeDalvaVelConfig
import ads.config3.AdNetworkContainerConfig
import ads.floor.AbstractPriceLadder
import ads.ironsource3.IronSourceNetwork
import ads.ironsource3.IronSourceNetworkImpl
import ads.pubnative.PubnativeAdapter
import ads.pubnative.PubnativeAdapterImpl
import ads.unity2.UnityDalvaVelConfig
import ads.wrapper.AdNetworkWrapper
import com.lorrafen.ads.AdNetwork
import inmobi.InMobiNetwork
import inmobi.InMobiNetworkImpl
import java.util.SortedMap
import unity.UnityAdapter
import unity.UnityAdapterImpl

/**
 * Wraps exactly one post-bid provider. The constructor used sets providerKind, provider and
 * adNetwork together, and they never change afterwards.
 */
public abstract class DalvaVelNetworkConfig : AbstractPriceLadder {
    // 0 = AdMob, 1 = InMobi, 2 = IronSource, 3 = Pubnative, other = Unity
    private val providerKind: Int

    private val provider: AdNetworkWrapper

    public override val adNetwork: AdNetwork

    public constructor(provider: PubnativeAdapterImpl) : super() {
        providerKind = 3
        this.provider = provider
        adNetwork = AdNetwork.PUBNATIVE_DALVAVEL
    }

    public constructor(provider: InMobiNetworkImpl) : super() {
        providerKind = 1
        this.provider = provider
        adNetwork = AdNetwork.INMOBI_DALVAVEL
    }

    public constructor(provider: UnityAdapterImpl) : super() {
        providerKind = 4
        this.provider = provider
        adNetwork = AdNetwork.UNITY_DALVAVEL
    }

    public constructor(provider: IronSourceNetworkImpl) : super() {
        providerKind = 2
        this.provider = provider
        adNetwork = AdNetwork.IRONSOURCE_DALVAVEL
    }

    public constructor(provider: AdMobAdapterImpl) : super() {
        providerKind = 0
        this.provider = provider
        adNetwork = AdNetwork.ADMOB_DALVAVEL
    }

    public override fun getSettings(): AdNetworkContainerConfig {
        return inMobiProvider
    }

    /**
     * Dispatches on providerKind. The Unity constructor sets 4, and any value outside 0 to 3 falls
     * through to the Unity branch.
     */
    public final override fun getAdUnitMap(): SortedMap<*, String>? {
        return when (providerKind) {
            0 -> adMobProvider.getAdUnitMap()
            1 -> inMobiProvider.getAdUnitMap()
            2 -> ironSourceProvider.getAdUnitMap()
            3 -> pubnativeProvider.getAdUnitMap()
            else -> unityProvider.getAdUnitMap()
        }
    }

    public final override fun isEnabled(): Boolean {
        return when (providerKind) {
            0 -> adMobProvider.isEnabled()
            1 -> inMobiProvider.isEnabled()
            2 -> ironSourceProvider.isEnabled()
            3 -> pubnativeProvider.isEnabled()
            else -> unityProvider.isEnabled()
        }
    }

    /**
     * Each cast relies on providerKind having been set by the constructor that took that provider
     * type.
     */
    public final override val isInitialized: Boolean
        get() {
            return when (providerKind) {
                0 -> (provider as AdMobAdapter).isInitialized
                1 -> (provider as InMobiNetwork).isInitialized
                2 -> (provider as IronSourceNetwork).isInitialized
                3 -> (provider as PubnativeAdapter).isInitialized
                else -> (provider as UnityAdapter).isInitialized
            }
        }

    /**
     * Per-network settings supplied by subclasses. getAdUnitMap and isEnabled read only the one
     * matching providerKind.
     */
    public abstract val ironSourceProvider: IronSourcePostBidConfig

    public abstract val adMobProvider: AdMobPostBidConfig

    public abstract val inMobiProvider: InMobiDalvaVelConfig

    public abstract val pubnativeProvider: PubnativeDalvaVelConfig

    public abstract val unityProvider: UnityDalvaVelConfig

}
