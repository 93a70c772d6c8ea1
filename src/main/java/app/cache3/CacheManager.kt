package app.cache3

import android.content.Context
import ads.cache.CacheSizeTracker
import analyticsevents.AnalyticsEventsConfigProvider
import app.analytics6.AnalyticsStore
import app.consent4.ConsentRunnable
import app.privatra.ConfigSource
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import session.SessionManager

/**
 * Tracks the size of the app's cache directories (ad_cache_size) under the remote analytics-events
 * config. The tracker is built off the main thread: the config provider waits up to 5 seconds for
 * the first config.
 */
internal class CacheManager(
    @JvmField val context: Context,
    @JvmField val networkStore: ConfigSource,
    @JvmField val analyticsSource: SessionManager,
    @JvmField val settingsSource: AnalyticsStore,
) {

    @JvmField
    var cacheStore: AnalyticsEventsConfigProvider? = null

    lateinit var cacheSizeTracker: CacheSizeTracker

    init {
        Completable.fromAction(ConsentRunnable(this, 1)).subscribeOn(Schedulers.io()).subscribe()
    }

    companion object
}
