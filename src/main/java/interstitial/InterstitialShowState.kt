package interstitial

import ads.interstitial.AdStateController

/**
 * The interstitial state holder, under the name the ads wiring gives it.
 */
typealias InterstitialShowState = AdStateController
