package app.ads3

/**
 * The last interstitial show time, under the name the ads wiring gives it.
 */
typealias TimestampSource = AdPlacementImpl
