package bannerwiring

import ads.loader.InterstitialRequestFactory

/**
 * The precache banner cycle factory, under the name the ads wiring gives it.
 */
internal typealias PrecacheBannerCycleFactory = InterstitialRequestFactory
