package abtest

import app.abtest.AbTestManager
import app.settings2.SettingsStore
import session.SessionTracker

/**
 * The A/B test tracker of the ads analytics, as AdsComponents builds it and AdServiceFactory hands
 * it to AdsAnalyticsControllerImpl, which only keeps it. Nothing calls a member of it, so it has
 * none: what it reports through its [AbTestLogger] is not known from the code.
 */
internal class AbTestTracker(
    abTestApi: AbTestManager,
    sessionTracker: SessionTracker,
    logger: AbTestLogger,
    settings: SettingsStore,
) : AbTestWaterfallTracker
