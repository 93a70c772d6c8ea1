package gaminterstitial

import app.ads.interstitial.DalvaVelFactory

/**
 * Ad Manager's interstitial post-bid adapter, under the name the ads wiring gives it.
 */
typealias GamInterstitialDalvaVelAdapter = DalvaVelFactory
