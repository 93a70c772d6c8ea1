package bannermediator

import ads.banner.BannerConfigUpdater

/**
 * The banner mediator's config update, under the name the config applier gives it.
 */
internal typealias MediatorConfigUpdate = BannerConfigUpdater
