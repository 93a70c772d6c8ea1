/*
 * Reads InMobi's interstitial bidding config from the network's provider.
 */
package app.ads.inmobi

import ads.dalvavel3.DalvaVelNetworkConfig
import ads.bid.inmobi.InMobiDalvaVelConfig
import inmobi.InMobiConfig
import inmobi.InMobiNetwork

class InMobiInterstitialFactory(network: InMobiNetwork) : DalvaVelNetworkConfig(network) {

    override val inMobiProvider: InMobiDalvaVelConfig
        get() = (provider as InMobiConfig).config.dalvaVelInterstitialConfig
}
