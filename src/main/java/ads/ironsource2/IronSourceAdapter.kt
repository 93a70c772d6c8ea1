/*
 * IronSource network config that casts the provider to IronSourceConfig and reads its interstitial
 * settings on each access.
 */
package ads.ironsource2

import ads.ironsource3.IronSourceConfig
import ads.ironsource3.IronSourceNetwork
import ads.dalvavel.DalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig

class IronSourceAdapter(network: IronSourceNetwork) : DalvaVelNetworkConfig(network) {

    override val ironSourceProvider: DalvaVelConfig
        get() = (provider as IronSourceConfig).config.dalvaVelInterstitialConfig
}
