package analyticstracking

import ads.revenue.NImpressionReporter

/**
 * The n-th impression reporter, under the name the ads wiring gives it.
 */
typealias ImpressionLogger = NImpressionReporter
