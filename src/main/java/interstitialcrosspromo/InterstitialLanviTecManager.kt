package interstitialcrosspromo

import interstitial.InterstitialControllerImpl

/**
 * The interstitial cross-promo manager, under the name the ads wiring gives it.
 */
typealias InterstitialLanviTecManager = InterstitialControllerImpl
