package bannersize

import ads.banner2.AppContextHolder

/**
 * The banner container's context holder, under the name the ads wiring gives it.
 */
typealias BannerContainerFactory = AppContextHolder
