/*
 * Wires session state changes to cache measurement.
 */
package ads.cache

import cache.config.CacheSizeEventConfig
import session.SessionManager
import io.reactivex.schedulers.Schedulers

/**
 * Measures cache size when the session state becomes 101 in sessions matching the configured interval.
 */
internal class CacheSizeTracker(
    initialConfig: CacheSizeEventConfig,
    val sessionTracker: SessionManager,
    val reporter: CacheSizeReporter,
    val directories: CacheDirectories,
) {

    /**
     * Read again for every matched event via CurrentConfigProvider, so replacing it affects the
     * next state 101.
     */
    var config: CacheSizeEventConfig = initialConfig

    /**
     * Order matters: states are filtered to 101, then moved to the IO scheduler, so config reads,
     * session checks and the disk walk run off the emitting thread.
     */
    init {
        sessionTracker.stateSubject.flatMap(SessionCacheDirsMapper()::invoke).filter(ErrorCode101Matcher()::invoke)
            .observeOn(Schedulers.io())
            .map(CurrentConfigProvider(this)::invoke)
            .filter(ConfigSessionFilter(this)::invoke)
            .subscribe(CacheSizeMonitor(this)::invoke)
    }
}
