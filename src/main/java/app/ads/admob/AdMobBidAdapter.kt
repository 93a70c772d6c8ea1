/*
 * Reads the AdMob post-bid banner config on each access by casting the provider to AdMobAdapter2.
 */
package app.ads.admob

import adapter.admob.AdMobAdapter2
import adapter.admob.AdMobAdapterImpl
import ads.dalvavel3.DalvaVelNetworkConfig
import app.ads.dalvavel.DalvaVelConfig

/**
 * AdMob Bid Adapter implementation.
 */
class AdMobBidAdapter(
    provider: AdMobAdapterImpl
) : DalvaVelNetworkConfig(provider) {

    override val adMobProvider: DalvaVelConfig
        get() = (provider as AdMobAdapter2).config.dalvaVelBannerConfig
}
