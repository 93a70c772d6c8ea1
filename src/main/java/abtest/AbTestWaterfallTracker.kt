package abtest

/**
 * The A/B test tracker that the ads analytics hold (AdsAnalyticsControllerImpl keeps it alive and
 * calls nothing on it); AdsComponents builds one and hands it over through AdServiceFactory.
 */
interface AbTestWaterfallTracker
