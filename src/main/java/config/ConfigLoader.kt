package config

/**
 * The first slot of ads.bundle.AdServiceFactory: the A/B test tracker that AdsComponents hands it.
 */
typealias ConfigLoader = abtest.AbTestWaterfallTracker
