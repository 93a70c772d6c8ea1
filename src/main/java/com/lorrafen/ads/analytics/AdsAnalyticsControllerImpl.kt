/*
 * Wraps the ad-analytics trackers taken from an AdServiceFactory and passes threshold changes of
 * the analytics config to the impression tracker. Each factory source is cast to its tracker type
 * at construction, so a source of another type throws ClassCastException there. Setting
 * analyticsConfig writes a private observable property whose afterChange hook runs on every set
 * and acts only when the new config differs from the old.
 */
package com.lorrafen.ads.analytics

import abtest.AbTestWaterfallTracker
import ads.bundle.AdServiceFactory
import ads.revenue.ImpressionTracker
import ads.revenue.RevenueTracker
import analytics.events2.AnalyticsEventReporter
import androidx.annotation.Keep
import app.analytics2.AnalyticsConfig
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Holds the ads analytics trackers and reacts to [AnalyticsConfig] changes.
 */
internal class AdsAnalyticsControllerImpl(factory: AdServiceFactory) {

    /**
     * configStore and commonInfoProvider return the same reporter object.
     */
    val configStore: AnalyticsEventReporter = factory.bannerSource

    /** The common info provider of the ad loggers, under the name AdsComponents reads. */
    val commonInfoProvider: AnalyticsEventReporter get() = configStore

    @Keep
    private val abTestWaterfallTracker: AbTestWaterfallTracker = factory.configSource as AbTestWaterfallTracker

    @Keep
    private val revenueTracker: RevenueTracker = factory.dataSource as RevenueTracker

    @Keep
    private val revenueNImpressionTracker = factory.networkSource as ImpressionTracker

    private var config: AnalyticsConfig by object : ObservableProperty<AnalyticsConfig>(
        factory.interstitialSource as AnalyticsConfig
    ) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: AnalyticsConfig,
            newValue: AnalyticsConfig
        ) {
            if (oldValue != newValue) {
                with(revenueNImpressionTracker) {
                    val config = newValue.threshold
                    // resetAndReport runs while the tracker still holds the old threshold. For
                    // example, with the tracker at 5 and a new threshold of 10, it resets with 10
                    // and then stores 10.
                    if (threshold != config) {
                        resetAndReport(config)
                    }
                    threshold = config
                }
            }
        }
    }

    /** The analytics config in force; InitialConfigApplier sets each new one. */
    var analyticsConfig: AnalyticsConfig
        get() = config
        set(value) {
            config = value
        }
}
