package bidprice

import ads.wrapper2.VariantAdProvider

/**
 * The price provider of the AdMob and InMobi post-bid banner listeners: their network's price
 * ladder together with the banner settings, under the name the listener set gives it.
 */
internal typealias BidPriceProvider = VariantAdProvider
