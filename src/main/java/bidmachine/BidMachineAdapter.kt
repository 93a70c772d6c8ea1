package bidmachine

import app.ads.bidmachine.BidMachineAdapter as WrappedBidMachineAdapter

/**
 * The BidMachine network wrapper, under the name the ads wiring gives it.
 */
typealias BidMachineAdapter = WrappedBidMachineAdapter
