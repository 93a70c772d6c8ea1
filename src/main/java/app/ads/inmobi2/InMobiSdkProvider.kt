/*
 * Supplies the InMobi rewarded config by casting the provider to InMobiConfig on each access,
 * throwing if it is another type.
 */
package app.ads.inmobi2

import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.dalvavel3.DalvaVelNetworkConfig
import inmobi.InMobiConfig
import inmobi.InMobiNetwork

class InMobiSdkProvider(provider: InMobiNetwork) : DalvaVelNetworkConfig(provider) {
    override val inMobiProvider: InMobiDalvaVelConfig get() {
        return (provider as InMobiConfig).config.dalvaVelRewardedConfig
    }
}
