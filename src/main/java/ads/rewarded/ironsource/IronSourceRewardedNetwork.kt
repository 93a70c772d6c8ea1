package ads.rewarded.ironsource

import ads.dalvavel.DalvaVelConfig
import ads.config3.AdNetworkContainerConfig
import ads.ironsource3.IronSourceConfig
import ads.ironsource3.IronSourceNetwork
import ads.dalvavel3.DalvaVelNetworkConfig

internal class IronSourceRewardedNetwork(provider: IronSourceNetwork) : DalvaVelNetworkConfig(provider) {

    /**
     * Container config and post-bid config are the same object, the IronSource network's
     * dalvaVelConfig. The cast throws if provider is not an IronSourceConfig.
     */
    override val settings: AdNetworkContainerConfig get() = ironSourceProvider

    override val ironSourceProvider: DalvaVelConfig get() = (provider as IronSourceConfig).config.dalvaVelRewardedConfig
}
