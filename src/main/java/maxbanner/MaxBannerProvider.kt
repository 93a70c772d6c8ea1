package maxbanner

import app.cache.adunit.AdUnitSourceImpl

/**
 * The MAX banner ad unit source, under the name the ads wiring gives it.
 */
internal typealias MaxBannerProvider = AdUnitSourceImpl
