package interstitialwiring

import ads.wiring.DelegatingAdSource

/**
 * The interstitial ad source dependencies, under the name the ads wiring gives it.
 */
typealias InterstitialCallbackFactory = DelegatingAdSource
