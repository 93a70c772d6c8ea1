package interstitiallog

import ads.interstitial3.InterstitialProvider

/**
 * The interstitial logger (EasyInter), under the name the ads wiring gives it.
 */
internal typealias InterstitialLog = InterstitialProvider
