package analyticstracking

import ads.revenue.AdRevenueReporter

/**
 * The ad revenue reporter, under the name the ads wiring gives it.
 */
typealias RevenueLogger = AdRevenueReporter
