package interstitialml

import ads.interstitial.ml.AdIdsWriter

/**
 * The ML request's ad ids writer, under the name the ads wiring gives it.
 */
internal typealias IdentificationObserver = AdIdsWriter
