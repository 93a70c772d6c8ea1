package bidmachinerewarded

import ads.bidmachine3.BidMachineAdapter

/**
 * BidMachine's rewarded post-bid adapter, under the name the ads wiring gives it.
 */
typealias BidMachineRewardedDalvaVelAdapter = BidMachineAdapter
