/*
 * Read-only settings that configure a cache size event.
 */
package cache.config

internal interface CacheSizeEventConfig {
    val isEnabled: Boolean
    val thresholdMb: Long
    val snapshotDepth: Int
    val minSnapshotFileSizeBytes: Long
    val interval: Int
}
