package bannerwiring

import ads.loader.AdSettingsImpl

/**
 * The banner ad view factory, under the name the ads wiring gives it.
 */
internal typealias BannerProviderFactory = AdSettingsImpl
