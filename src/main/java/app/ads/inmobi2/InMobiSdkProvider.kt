package app.ads.inmobi2

import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig
import inmobi.InMobiConfig
import inmobi.InMobiNetwork

class InMobiSdkProvider(provider: InMobiNetwork) : DalvaVelNetworkConfig<InMobiDalvaVelConfig>(provider) {
    override fun getInMobiProvider(): InMobiDalvaVelConfig {
        // Throws ClassCastException if provider is not an InMobiConfig.
        return (provider as InMobiConfig).config.dalvaVelConfig
    }
}
