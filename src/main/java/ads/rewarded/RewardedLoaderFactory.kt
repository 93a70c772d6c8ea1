/*
 * Points the DalvaVel network config at the rewarded DalvaVel settings of the AdMob adapter. The
 * same object serves as both settings and adMobProvider.
 */
package ads.rewarded

import adapter.admob.AdMobAdapter2
import adapter.admob.AdMobAdapterImpl

import ads.config3.AdNetworkContainerConfig

import ads.dalvavel3.DalvaVelNetworkConfig

import app.ads.dalvavel.DalvaVelConfig

internal class RewardedLoaderFactory(
    adapter: AdMobAdapterImpl
) : DalvaVelNetworkConfig(adapter) {

    override val settings: AdNetworkContainerConfig get() {
        return adMobProvider
    }

    override val adMobProvider: DalvaVelConfig get() {
        // The cast throws ClassCastException if provider is not an AdMobAdapter2.
        return (provider as AdMobAdapter2).config.dalvaVelRewardedConfig
    }
}
