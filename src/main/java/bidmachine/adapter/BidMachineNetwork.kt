package bidmachine.adapter

import ads.bidmachine.dalvavel.BidMachineDalvaVelConfig
import app.ads.bidmachine.BidMachineAdapter
import app.ads.bidmachine.BidMachineContract
import bidding.DalvaVelAdapter

/**
 * BidMachine's banner post-bid price ladder: its seller id at the asked price, enabled by the
 * banner post-bid section of the BidMachine config.
 */
class BidMachineNetwork(
    adapter: BidMachineAdapter
) : DalvaVelAdapter<BidMachineDalvaVelConfig>(adapter) {

    private val adapter: BidMachineContract = adapter

    /**
     * Read through the adapter's config on every call, so a config update reaches the next auction.
     */
    override val settings: BidMachineDalvaVelConfig get() = adapter.config.dalvaVelBannerConfig
}
