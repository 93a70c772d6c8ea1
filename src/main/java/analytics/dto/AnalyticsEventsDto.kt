/*
 * Gson-mapped DTO for the analytics section of a config payload, nesting the cache-size event
 * settings two levels down. Every field is nullable with a null default, so a key absent from the
 * JSON leaves that value null.
 */
package analytics.dto

import com.google.gson.annotations.SerializedName as c_2

/**
 * JSON keys come from the SerializedName values, not property names.
 */
internal data class AnalyticsEventsDto(
    @c_2("analytics") val analyticsConfig: AnalyticsConfigDto? = null
) {
    internal data class AnalyticsConfigDto(
        @c_2("cache_size_event") val cacheSizeEventConfig: CacheSizeEventConfigDto? = null
    ) {
        /**
         * Note that "enabled" is an integer, not a boolean, and the Kotlin name snapshotDepth
         * reads the key "snapshot_deep".
         */
        internal data class CacheSizeEventConfigDto(
            @c_2(value = "enabled") val enabled: Int? = null,
            @c_2(value = "threshold_mb") val thresholdMb: Long? = null,
            @c_2(value = "snapshot_deep") val snapshotDepth: Int? = null,
            @c_2(value = "min_snapshot_file_size_bytes") val minSnapshotFileSizeBytes: Long? = null,
            @c_2(value = "interval") val interval: Int? = null
        )
    }
}
