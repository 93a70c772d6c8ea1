package bannersize

import ads.banner2.BannerHeightCalculator

/**
 * The banner height calculator, under the name the ads wiring gives it.
 */
internal typealias BannerSizeProvider = BannerHeightCalculator
