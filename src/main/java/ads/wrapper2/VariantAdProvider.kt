package ads.wrapper2

import valvabex.AdTypeEventSource
import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.ads.admob.AdMobBidAdapter
import app.analytics6.EventSink
import app.cache.adunit.AdUnitSource
import app.di3.AppDependencies
import ads.banner2.BannerHeightSource
import ads.inmobi.InMobiComponent
import ads.loader.AdSettings2
import ads.loader.AdSettingsImpl
import ads.network.AdNetworkComponent
import util.holder.Clock

/**
 * Each getter chooses a source by variant, but the only branch is the delegate, so every variant
 * returns the delegate's value.
 */
internal class VariantAdProvider private constructor(private val variant: Int, val config: AdNetworkComponent?, private val delegate: AdSettings2 ) : AdSettings2 {

    override val analytics: AnalyticsEventReporter get() {
        return when (variant) {
            else -> delegate
        }.analytics
    }
    override val adsSettings: MediationEventSource get() {
        return when (variant) {
            else -> delegate
        }.adsSettings
    }
    override val fallbackSettings: AppDependencies get() {
        return when (variant) {
            else -> delegate
        }.fallbackSettings
    }
    override val calendar: Clock get() {
        return when (variant) {
            else -> delegate
        }.calendar
    }
    override val consent: EventSink get() {
        return when (variant) {
            else -> delegate
        }.consent
    }
    override val networkConfig: BannerHeightSource get() {
        return when (variant) {
            else -> delegate
        }.networkConfig
    }
    override val frequencyCap: AdUnitSource get() {
        return when (variant) {
            else -> delegate
        }.frequencyCap
    }
    override val settings: AdTypeEventSource get() {
        return when (variant) {
            else -> delegate
        }.settings
    }

    /** The clock, as the AdMob banner listener names it. */
    val adUnitType: Clock get() = calendar

    /** The clock, as the InMobi banner listener names it. */
    val adParams: Clock get() = calendar

    /** The banner settings the impression trackers report through, as the AdMob listener names them. */
    val adCache: AppDependencies get() = fallbackSettings

    /** The banner settings the impression trackers report through, as the InMobi listener names them. */
    val dataSource: AppDependencies get() = fallbackSettings

    /** The banner size source, as the AdMob listener names it. */
    val registry: BannerHeightSource get() = networkConfig

    /**
     * The config type passed in chooses the variant: AdMob maps to 0 and InMobi to 1.
     */
    constructor(config: AdMobBidAdapter, delegate: AdSettingsImpl) : this(AdMob, config, delegate)
    constructor(config: InMobiComponent, delegate: AdSettingsImpl) : this(InMobi, config, delegate)

    /**
     * These constants are private, so only the secondary constructors can set a variant.
     */
    companion object {
        private const val AdMob = 0
        private const val InMobi = 1
    }

}
