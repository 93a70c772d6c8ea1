package interstitialpostbid

import ads.interstitial4.InterstitialDalvaVelFactoryImpl

/**
 * The interstitial post-bid factory, under the name the ads wiring gives it.
 */
typealias InterstitialDalvaVelManager = InterstitialDalvaVelFactoryImpl
