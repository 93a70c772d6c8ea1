package app.ads.admob

import adapter.admob.AdMobAdapter2
import adapter.admob.AdMobAdapterImpl
import ads.dalvavel3.DalvaVelNetworkConfig
import app.ads.dalvavel.DalvaVelConfig

/**
 * AdMob Bid Adapter implementation.
 */
class AdMobBidAdapter(
    provider: AdMobAdapter2
) : DalvaVelNetworkConfig(provider) {

    /**
     * Read on each access. Throws ClassCastException if the provider is not AdMobAdapterImpl.
     */
    override val config: DalvaVelConfig
        get() = (provider as AdMobAdapterImpl).config2.dalvaVelConfig
}
