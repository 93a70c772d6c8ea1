/*
 * Wraps an AppLovinAdapter and an optional BidContext around an AdSettings2, forwarding all
 * AdSettings2 members to providerDi and also exposing some of them under other types and names.
 * Each getter reads providerDi again on every access, so nothing is cached.
 */
package max.providers

import ads.loader.AdSettings2
import adapter.max.AppLovinAdapter
import banner.BidContext
import ads.banner2.BannerHeightSource
import app.cache.adunit.AdUnitSource
import app.di3.AppDependencies
import util.holder.Clock

internal class MaxDelegatingProvider(
    val maxWrapper: AppLovinAdapter,
    val bridge: BidContext?,
    val providerDi: AdSettings2,
) : AdSettings2 by providerDi {

    /**
     * Fixed at 2; schemaVersion returns this value on every read, so the two always agree.
     */
    val maxWrapperVersion: Int = 2

    /** How many MAX banner views a loader keeps in its pool. */
    val schemaVersion: Int
        get() = maxWrapperVersion

    val clock: Clock
        get() = providerDi.calendar

    /**
     * Returns providerDi itself, typed as AppDependencies; this compiles only because AdSettings2
     * is an AppDependencies.
     */
    val appDependencies: AppDependencies
        get() = providerDi

    val bannerHeightSource: BannerHeightSource
        get() = providerDi.networkConfig

    val adUnitSource: AdUnitSource
        get() = providerDi.frequencyCap
}
