package ironsourceinterstitial

import ads.ironsource2.IronSourceAdapter

/**
 * IronSource's interstitial post-bid adapter, under the name the ads wiring gives it.
 */
typealias IronSourceInterstitialDalvaVelAdapter = IronSourceAdapter
