package interstitialmediator

import ads.load.AdNetworkController

/**
 * The interstitial MAX mediator, under the name the ads wiring gives it.
 */
typealias InterstitialMediator = AdNetworkController
