package app.bannerdi

import max.providers.MaxDelegatingProvider

/**
 * The banner mediator's name for the dependencies of a MAX banner loader.
 */
internal typealias BannerLoaderDi = MaxDelegatingProvider
