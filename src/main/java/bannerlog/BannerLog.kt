package bannerlog

/**
 * The banner logger, under the name the ads wiring gives it.
 */
internal typealias BannerLog = ads.easybanner.EasyBannerModule
