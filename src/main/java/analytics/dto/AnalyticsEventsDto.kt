package analytics.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName values, not property names.
 */
internal data class AnalyticsEventsDto(
    @SerializedName("analytics") val analyticsConfig: AnalyticsConfigDto? = null
) {
    internal data class AnalyticsConfigDto(
        @SerializedName("cache_size_event") val cacheSizeEventConfig: CacheSizeEventConfigDto? = null
    ) {
        /**
         * Any missing key stays null; enabled is an Int, not a Boolean.
         */
        internal data class CacheSizeEventConfigDto(
            @SerializedName(value = "enabled") val enabled: Int? = null,
            @SerializedName(value = "threshold_mb") val thresholdMb: Long? = null,
            @SerializedName(value = "snapshot_deep") val snapshotDepth: Int? = null,
            @SerializedName(value = "min_snapshot_file_size_bytes") val minSnapshotFileSizeBytes: Long? = null,
            @SerializedName(value = "interval") val interval: Int? = null
        )
    }
}
