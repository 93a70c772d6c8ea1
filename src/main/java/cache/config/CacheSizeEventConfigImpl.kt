/*
 * Immutable data-class holder for the cache size event settings, compared by value.
 */
package cache.config

internal data class CacheSizeEventConfigImpl(
    override val isEnabled: Boolean,
    override val thresholdMb: Long,
    override val snapshotDepth: Int,
    override val minSnapshotFileSizeBytes: Long,
    override val interval: Int
) : CacheSizeEventConfig
