/*
 * Builds the BidMachine post-bid config for one ad unit type. Subclasses fix the type, and
 * buildDalvaVelConfig pairs the network-enabled flag with an auction config created from the
 * BidMachine section of the ads config.
 */
package ads.bidmachine

import app.ads3.AdUnitType
import app.config3.DalvaVelUtils
import app.floor.FloorFactory
import ads.bidmachine.dalvavel.BidMachineDalvaVelConfigImpl
import ads.config4.AdsConfigDto
import com.lorrafen.ads.AdNetwork

/**
 * Base class for ad type for [BidMachineConfig].
 *
 * @property adType ad type for the config.
 */
internal abstract class BidMachineAdBase(
    private val adType: AdUnitType,
) : FloorFactory() {

    fun buildDalvaVelConfig(config: AdsConfigDto?): BidMachineDalvaVelConfigImpl {
        val isEnabled = DalvaVelUtils.isAdNetworkEnabled(
            config,
            adType,
            AdNetwork.BIDMACHINE
        )
        // Any null link in this chain yields null, which is passed to create unchanged.
        val dalvaVelConfig = config?.networksConfig?.bidMachineConfig?.dalvaVelConfig
        val auctionConfig = create(config, dalvaVelConfig, adType)
        return BidMachineDalvaVelConfigImpl(isEnabled, auctionConfig)
    }
}
