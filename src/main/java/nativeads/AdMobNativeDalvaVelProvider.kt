package nativeads

import adapter.admob.AdMobAdapter2
import adapter.admob.AdMobAdapterImpl
import ads.config3.AdUnitConfig
import ads.config3.AdNetworkContainerConfig
import app.ads.dalvavel.DalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig
import com.lorrafen.ads.AdNetwork

public class AdMobNativeDalvaVelProvider(provider: AdMobAdapterImpl) :
    DalvaVelNetworkConfig(provider, AdNetwork.ADMOB_NATIVE_DALVAVEL) {

    public val network: AdNetwork = AdNetwork.ADMOB_NATIVE_DALVAVEL

    /**
     * Both getters return the same nativeDalvaVel object from the adapter config, typed
     * differently. provider must be an AdMobAdapter2, or the cast throws.
     */
    public override val settings: AdNetworkContainerConfig get() {
        return (provider as AdMobAdapter2).config.nativeDalvaVel
    }

    public override val adMobProvider: DalvaVelConfig get() {
        return (provider as AdMobAdapter2).config.nativeDalvaVel
    }
}
