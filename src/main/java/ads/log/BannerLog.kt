package ads.log

/**
 * The banner logger, EasyBannerModule, under the name the banner controller uses.
 */
internal typealias BannerLog = ads.easybanner.EasyBannerModule
