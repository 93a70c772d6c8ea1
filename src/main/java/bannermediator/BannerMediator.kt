package bannermediator

import ads.banner.BannerManager

/**
 * The MAX banner mediator, under the name the ads wiring gives it.
 */
internal typealias BannerMediator = BannerManager
