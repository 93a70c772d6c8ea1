package bidmachineprice

import ads.wrapper3.DelegatingAdComponents

/**
 * The price provider of the BidMachine post-bid banner listener: its price ladder together with
 * the banner settings, under the name the listener set gives it.
 */
internal typealias BidMachinePriceProvider = DelegatingAdComponents
