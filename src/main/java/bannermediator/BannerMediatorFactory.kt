package bannermediator

import ads.banner.BannerDependencies

/**
 * The banner mediator's dependencies, under the name the ads wiring gives it.
 */
internal typealias BannerMediatorFactory = BannerDependencies
