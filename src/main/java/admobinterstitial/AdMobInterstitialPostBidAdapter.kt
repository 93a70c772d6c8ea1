package admobinterstitial

import ads.admob2.AdMobConfigProvider

/**
 * AdMob's interstitial post-bid adapter, under the name the ads wiring gives it.
 */
internal typealias AdMobInterstitialPostBidAdapter = AdMobConfigProvider
