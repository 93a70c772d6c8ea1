package ads.banner

/**
 * The MAX banner loader's name for the mediator's load params.
 */
internal typealias BannerParams = BannerMediatorParams
