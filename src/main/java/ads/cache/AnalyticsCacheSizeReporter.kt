/*
 * Sends one cache measurement to analytics as an "ad_cache_size" custom event carrying the total
 * and Unity sizes, plus the file system state when given.
 */
package ads.cache

import events.CustomEvent
import app.analytics6.AnalyticsStore

internal class AnalyticsCacheSizeReporter(private val analytics: AnalyticsStore) : CacheSizeReporter {
    override fun report(cacheSize: Long, fileSystemState: String?, unitySize: Long) {
        CustomEvent.Builder("ad_cache_size").apply {
            bundle.putLong("cache_size", cacheSize)
            bundle.putLong("unity_size", unitySize)
            // A null state is left out of the event rather than sent as an empty value.
            if (fileSystemState != null) {
                putValue(fileSystemState, "file_system_state")
            }
        }.build().send(analytics)
    }
}
