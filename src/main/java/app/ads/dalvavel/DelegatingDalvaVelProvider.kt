package app.ads.dalvavel

import app.ads.adapter.DelegatingAdsComponent

/**
 * The Google Ad Manager post-bid factory with the shared ad services, as the interstitial
 * post-bid set hands it to its loader.
 */
typealias DelegatingDalvaVelProvider = DelegatingAdsComponent
