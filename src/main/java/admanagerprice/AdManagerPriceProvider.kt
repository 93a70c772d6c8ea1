package admanagerprice

import app.providers.DelegatingProvider

/**
 * The price provider of the Google Ad Manager post-bid banner listener: its price ladder together
 * with the banner settings, under the name the listener set gives it.
 */
internal typealias AdManagerPriceProvider = DelegatingProvider
