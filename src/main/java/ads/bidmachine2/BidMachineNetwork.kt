/*
 * Exposes BidMachine as a DalvaVelAdapter. Its settings getter reads the interstitial config from
 * the adapter on every access, so later config changes show through.
 */
package ads.bidmachine2

import app.ads.bidmachine.BidMachineAdapter
import app.ads.bidmachine.BidMachineContract
import ads.bidmachine.dalvavel.BidMachineDalvaVelConfig
import bidding.DalvaVelAdapter

class BidMachineNetwork(
    adapter: BidMachineAdapter
) : DalvaVelAdapter<BidMachineDalvaVelConfig>(adapter) {

    private val adapter: BidMachineContract = adapter
    override val settings: BidMachineDalvaVelConfig get() = adapter.config.dalvaVelInterstitialConfig
}
