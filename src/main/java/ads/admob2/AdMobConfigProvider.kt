package ads.admob2

import adapter.admob.AdMobAdapter
import adapter.admob.AdMobAdapterImpl
import ads.config3.AdNetworkContainerConfig
import app.ads.dalvavel.AdMobDalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig

internal class AdMobConfigProvider(adapter: AdMobAdapterImpl) : DalvaVelNetworkConfig(adapter) {

    override val containerConfig: AdNetworkContainerConfig
        get() = adMobProvider

    /**
     * This is read anew from the adapter on each access, and containerConfig returns this same
     * object.
     */
    override val adMobProvider: AdMobDalvaVelConfig
        get() = (provider as AdMobAdapter).getConfig().getDalvaVelConfig()

}
