package interstitialcrosspromo

import interstitial.InterstitialFactoryImpl

/**
 * The interstitial cross-promo factory, under the name the ads wiring gives it.
 */
internal typealias InterstitialLanviTecProvider = InterstitialFactoryImpl
