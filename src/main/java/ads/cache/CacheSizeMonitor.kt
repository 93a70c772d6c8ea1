/*
 * Measures the cache when the tracker's pipeline fires and reports it only above a megabyte
 * threshold. It sums the cache folders, optionally builds a JSON array of name-sorted snapshot
 * entries per folder, adds the Unity folder total and hands all three to the tracker's reporter.
 */
package ads.cache

import cache.config.CacheSizeEventConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import files.size

internal class CacheSizeMonitor(private val controller: CacheSizeTracker) :
    (CacheSizeEventConfig) -> Unit {
    override fun invoke(config: CacheSizeEventConfig) = with(controller) {
        // With AndroidCacheDirectories the internal UnityCache folder lies under cacheDir, so its
        // bytes are counted here too.
        val cacheSize = directories.cacheDirs.values.sumOf { it.size() }
        // Integer division floors the value: 5,767,168 / 1048576 gives 5, so a threshold of 6
        // skips the report.
        if (cacheSize / 1048576L >= config.thresholdMb) {
            // A depth of zero or less skips the snapshot walk and reports a null state.
            val fileSystemState = if (config.snapshotDepth > 0) {
                val gson = GsonBuilder().create()
                JsonArray().apply {
                    directories.cacheDirs.forEach { (prefix, root) ->
                        val snapshot = DirectorySnapshot.SnapshotFactory.takeSnapshot(
                            root,
                            prefix,
                            minDepth = 0,
                            maxDepth = config.snapshotDepth,
                            minSize = config.minSnapshotFileSizeBytes
                        )
                        val entries = snapshot.entries
                        // Empty or missing roots yield size 0 and add nothing to the array.
                        if (snapshot.size > 0 && entries != null) {
                            // Sorting is per root, so the array keeps the map's root order with
                            // names ordered inside each root.
                            entries.sortedWith(DirectoryEntryComparator()).forEach {
                                this.add(gson.toJsonTree(it))
                            }
                        }
                    }
                }
            } else {
                null
            }
            // Unity folders are only measured once the threshold has been passed.
            val unitySize = directories.unityCacheDirs.values.sumOf { it.size() }
            reporter.report(cacheSize, fileSystemState?.toString(), unitySize)
        }
    }
}
