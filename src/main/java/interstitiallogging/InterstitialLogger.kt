package interstitiallogging

import app.di.AppComponentImpl

/**
 * The interstitial analytics dependencies, under the name the ads wiring gives it.
 */
typealias InterstitialLogger = AppComponentImpl
