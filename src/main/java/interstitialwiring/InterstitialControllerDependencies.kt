package interstitialwiring

import ads.wiring.AdComponents

/**
 * The interstitial controller's holder, under the name the ads wiring gives it.
 */
typealias InterstitialControllerDependencies = AdComponents
