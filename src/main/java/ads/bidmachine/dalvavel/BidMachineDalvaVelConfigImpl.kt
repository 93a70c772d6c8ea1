/*
 * Holds the enabled flag and auction config built by BidMachineAdBase.
 */
package ads.bidmachine.dalvavel

import ads.config3.AuctionConfig

internal data class BidMachineDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val auctionConfig: AuctionConfig
) : BidMachineDalvaVelConfig
