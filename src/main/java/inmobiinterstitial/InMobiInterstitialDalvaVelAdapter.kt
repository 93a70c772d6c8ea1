package inmobiinterstitial

import app.ads.inmobi.InMobiInterstitialFactory

/**
 * InMobi's interstitial post-bid adapter, under the name the ads wiring gives it.
 */
typealias InMobiInterstitialDalvaVelAdapter = InMobiInterstitialFactory
