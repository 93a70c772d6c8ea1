package interstitialml

import ads.interstitial.ml.InterstitialMlController

/**
 * The ML inter delay controller, under the name the ads wiring gives it.
 */
internal typealias InterstitialPersonalization = InterstitialMlController
