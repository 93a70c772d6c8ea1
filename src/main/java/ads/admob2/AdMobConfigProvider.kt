/*
 * Exposes the AdMob adapter's DalvaVel interstitial config as adMobProvider, and also as the
 * container settings, since settings simply returns adMobProvider.
 */
package ads.admob2

import adapter.admob.AdMobAdapter2
import adapter.admob.AdMobAdapterImpl
import ads.config3.AdNetworkContainerConfig
import app.ads.dalvavel.DalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig

internal class AdMobConfigProvider(adapter: AdMobAdapterImpl) : DalvaVelNetworkConfig(adapter) {

    override val settings: AdNetworkContainerConfig
        get() = adMobProvider

    override val adMobProvider: DalvaVelConfig
        get() = (provider as AdMobAdapter2).config.dalvaVelInterstitialConfig

}
