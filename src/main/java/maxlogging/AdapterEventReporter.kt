package maxlogging

import ads.impression2.AnalyticsAdEventListener

/**
 * The MAX adapter's analytics listener, under the name the ads wiring gives it.
 */
internal typealias AdapterEventReporter = AnalyticsAdEventListener
