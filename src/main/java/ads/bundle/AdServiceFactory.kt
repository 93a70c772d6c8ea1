/*
 * Assembles an AdServices bundle from five injected values, stored untyped so one class can hold
 * either concrete services (first constructor) or providers and factories (second constructor).
 * get() treats every field as a provider: the pack cache, chunk store and settings are resolved at
 * once, while the two factory-backed fields are wrapped by ProviderUtils.lazy. The source
 * properties expose the same five fields under other names without resolving them.
 */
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
import inject.ProviderUtils
import inject.ValueFactory
import inject.ValueProvider

class AdServiceFactory : ValueProvider {

    /**
     * Typed Any because the two constructors store different kinds of object in the same fields;
     * each reader casts at the point of use.
     */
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
     * The five values under the names AdsAnalyticsControllerImpl reads them by: the A/B test
     * tracker, the revenue tracker, the impression tracker, the common info provider and the
     * analytics config.
     */
    val configSource: Any get() = packCacheProvider
    val dataSource: Any get() = impressionTrackerProvider
    val networkSource: Any get() = platformAdServiceProvider
    /**
     * The only typed accessor; the cast succeeds only when the first constructor stored a real
     * AnalyticsEventReporter, and throws ClassCastException otherwise.
     */
    val bannerSource: AnalyticsEventReporter get() = analyticsListenerProvider as AnalyticsEventReporter
    val interstitialSource: Any get() = settingsProvider

    /**
     * Precondition: every field must be a ValueProvider whose value has the cast type, else a
     * ClassCastException is thrown; each call resolves the three eager values again.
     */
    override fun get(): Any {
        return AdServices(
            (packCacheProvider as ValueProvider).get() as PackCache,
            ProviderUtils.lazy(impressionTrackerProvider as ValueProvider),
            ProviderUtils.lazy(platformAdServiceProvider as ValueProvider),
            (analyticsListenerProvider as ValueProvider).get() as ChunkStore,
            (settingsProvider as ValueProvider).get() as PackSettings
        )
    }

    /**
     * Provider form, the one get() expects; the two ValueFactory arguments are the ones get()
     * hands to ProviderUtils.lazy.
     */
    constructor(
        packCacheProvider: ValueProvider,
        impressionTrackerProvider: ValueFactory,
        platformAdServiceProvider: ValueFactory,
        analyticsListenerProvider: ValueProvider,
        settingsProvider: ValueProvider,
    ) {
        this.packCacheProvider = packCacheProvider
        this.impressionTrackerProvider = impressionTrackerProvider
        this.platformAdServiceProvider = platformAdServiceProvider
        this.analyticsListenerProvider = analyticsListenerProvider
        this.settingsProvider = settingsProvider
    }
}
