package pubnativeinterstitial

import app.interstitial.PubnativeAdSource

/**
 * Pubnative's interstitial post-bid adapter, under the name the ads wiring gives it.
 */
internal typealias PubnativeInterstitialDalvaVelAdapter = PubnativeAdSource
