package ads.bundle

import ads.revenue.ImpressionTracker
import ads.revenue.RevenueTracker
import analytics.events2.AnalyticsEventReporter
import app.analytics2.AnalyticsConfig
import config.ConfigLoader
import consent.AdServices
import consent.ChunkStore
import consent.PackCache
import consent.PackSettings
import javax.inject.Provider

/**
 * Provider that builds a new AdServices on every get(). Fields are held as Any and cast back to
 * Provider when used.
 */
class AdServiceFactory : Provider<Any> {

    val packCacheProvider: Any
    val impressionTrackerProvider: Any
    val platformAdServiceProvider: Any
    val analyticsListenerProvider: Any
    val settingsProvider: Any

    constructor(
        packCacheProvider: ConfigLoader,
        impressionTrackerProvider: RevenueTracker,
        platformAdServiceProvider: ImpressionTracker,
        analyticsListenerProvider: AnalyticsEventReporter,
        settingsProvider: AnalyticsConfig,
    ) {
        this.packCacheProvider = packCacheProvider
        this.impressionTrackerProvider = impressionTrackerProvider
        this.platformAdServiceProvider = platformAdServiceProvider
        this.analyticsListenerProvider = analyticsListenerProvider
        this.settingsProvider = settingsProvider
    }

    /**
     * Pack cache, chunk store and settings are resolved right away on each call, while the two
     * trackers go through lazy instead. A provider yielding another type fails its
     * cast with ClassCastException.
     */
    override fun get(): Any {
        return AdServices(
            (packCacheProvider as Provider<*>).get() as PackCache,
            lazy { (impressionTrackerProvider as Provider<*>).get() },
            lazy { (platformAdServiceProvider as Provider<*>).get() },
            (analyticsListenerProvider as Provider<*>).get() as ChunkStore,
            (settingsProvider as Provider<*>).get() as PackSettings
        )
    }

    /**
     * Takes the providers themselves; both constructors store their arguments unchanged in the
     * same fields.
     */
    constructor(
        packCacheProvider: Provider<*>,
        impressionTrackerProvider: Provider<*>,
        platformAdServiceProvider: Provider<*>,
        analyticsListenerProvider: Provider<*>,
        settingsProvider: Provider<*>,
    ) {
        this.packCacheProvider = packCacheProvider
        this.impressionTrackerProvider = impressionTrackerProvider
        this.platformAdServiceProvider = platformAdServiceProvider
        this.analyticsListenerProvider = analyticsListenerProvider
        this.settingsProvider = settingsProvider
    }
}
