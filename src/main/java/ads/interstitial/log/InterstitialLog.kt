package ads.interstitial.log

import ads.interstitial3.InterstitialProvider

/**
 * The interstitial logger (tag EasyInter).
 */
internal typealias InterstitialLog = InterstitialProvider
