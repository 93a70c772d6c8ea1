package interstitialanalytics

import ads.analytics.MlDelayReporterImpl

/**
 * The ML delay reporter, under the name the ads wiring gives it.
 */
typealias InterstitialEventLogger = MlDelayReporterImpl
