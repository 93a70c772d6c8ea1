package interstitialml

import ads.interstitial.ml.SysInfoWriter

/**
 * The ML request's system info writer, under the name the ads wiring gives it.
 */
internal typealias IdentificationSync = SysInfoWriter
