/*
 * InMobi network config exposing the DalvaVel banner settings; it throws ClassCastException unless
 * provider is an InMobiConfig.
 */
package ads.inmobi

import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig
import inmobi.InMobiConfig
import inmobi.InMobiNetwork

class InMobiComponent(
    network: InMobiNetwork
) : DalvaVelNetworkConfig(network) {

    override val inMobiProvider: InMobiDalvaVelConfig
        get() = (provider as InMobiConfig).config.dalvaVelBannerConfig
}
