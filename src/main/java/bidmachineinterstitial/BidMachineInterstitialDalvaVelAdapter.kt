package bidmachineinterstitial

import ads.bidmachine2.BidMachineNetwork

/**
 * BidMachine's interstitial post-bid adapter, under the name the ads wiring gives it.
 */
typealias BidMachineInterstitialDalvaVelAdapter = BidMachineNetwork
