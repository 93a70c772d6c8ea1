package pubnativeprice

import app.container.DelegatingLayer

/**
 * The price provider of the Pubnative post-bid banner listener: its price ladder together with the
 * banner settings, under the name the listener set gives it.
 */
internal typealias PubnativePriceProvider = DelegatingLayer
