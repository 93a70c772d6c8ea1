package interstitialmediator

import ads.load.AdDependencies

/**
 * The interstitial mediator's dependencies, under the name the ads wiring gives it.
 */
typealias InterstitialMediatorFactory = AdDependencies
