package interstitialpostbid

import ads.interstitial4.DalvaVelAdapterSet

/**
 * The interstitial post-bid adapter set, under the name the ads wiring gives it.
 */
internal typealias InterstitialDalvaVelAdapters = DalvaVelAdapterSet
