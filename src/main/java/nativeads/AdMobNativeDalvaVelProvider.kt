package nativeads

import adapter.admob.AdMobAdapter2
import adapter.admob.AdMobAdapterImpl
import ads.config3.AdUnitConfig
import app.ads.dalvavel.DalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig
import com.lorrafen.ads.AdNetwork

public class AdMobNativeDalvaVelProvider(provider: AdMobAdapterImpl) :
    DalvaVelNetworkConfig(provider) {

    public val network: AdNetwork = AdNetwork.ADMOB_NATIVE_DALVAVEL

    /**
     * Both getters return the same nativeDalvaVel object from the adapter config, typed
     * differently. provider must be an AdMobAdapter2, or the cast throws.
     */
    public override fun getSettings(): AdUnitConfig? {
        return (provider as AdMobAdapter2).config.nativeDalvaVel
    }

    public override fun getAdMobProvider(): DalvaVelConfig {
        return (provider as AdMobAdapter2).config.nativeDalvaVel
    }

    public override fun getAdNetwork(): AdNetwork {
        return network
    }
}
