package bannerwiring

import ads.loader.BannerRequestFactory

/**
 * The main banner cycle factory, under the name the ads wiring gives it.
 */
internal typealias MainBannerCycleFactory = BannerRequestFactory
