/*
 * Wraps an app BidMachine adapter for the bidding base class and reads its rewarded settings from
 * the adapter's config on each access.
 */
package ads.bidmachine3

import ads.bidmachine.dalvavel.BidMachineDalvaVelConfig
import app.ads.bidmachine.BidMachineContract
import bidding.DalvaVelAdapter

class BidMachineAdapter(
    adapter: app.ads.bidmachine.BidMachineAdapter
) : DalvaVelAdapter<BidMachineDalvaVelConfig>(adapter) {

    val factory: BidMachineContract = adapter

    override val settings: BidMachineDalvaVelConfig
        get() = factory.config.dalvaVelRewardedConfig
}
