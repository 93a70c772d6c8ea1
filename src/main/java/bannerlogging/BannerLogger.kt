package bannerlogging

import app.di3.AppDependenciesImpl

/**
 * The banner analytics dependencies, under the name the ads wiring gives it.
 */
typealias BannerLogger = AppDependenciesImpl
