/*
 * Builds the cache-size event config from an optional DTO, putting a default in place of each
 * missing or out-of-range field.
 */
package app.config.retry

import analytics.dto.AnalyticsEventsDto
import analyticsevents.AnalyticsEventsConfigImpl
import cache.config.CacheSizeEventConfigImpl

internal class RetryPolicyFactory {

    fun buildRetryPolicy(eventsDto: AnalyticsEventsDto?): AnalyticsEventsConfigImpl {
        val eventConfigDto = eventsDto?.analyticsConfig?.cacheSizeEventConfig
        // Enabled only when the value converts to 1; any other value disables it, and a missing
        // value or missing DTO leaves it enabled.
        val isEnabled = eventConfigDto?.enabled?.let { it.toInt() == 1 } ?: true
        // A field keeps its value only at or above its floor. Otherwise threshold becomes 1500,
        // file size 1000, depth 0 and interval 5. For example, an interval of 3 or null becomes 5,
        // while 10 stays 10.
        return AnalyticsEventsConfigImpl(
            cacheSizeEventConfig = CacheSizeEventConfigImpl(
                thresholdMb = eventConfigDto?.thresholdMb
                    .takeIf { it != null && it.toLong() >= 0L }?.toLong() ?: 1500L,
                snapshotDepth = eventConfigDto?.snapshotDepth.takeIf { it != null && it.toInt() >= 0 }
                    ?.toInt() ?: 0,
                interval = eventConfigDto?.interval.takeIf { it != null && it.toInt() >= 5 }
                    ?.toInt() ?: 5,
                minSnapshotFileSizeBytes = eventConfigDto?.minSnapshotFileSizeBytes
                    .takeIf { it != null && it.toLong() >= 0L }?.toLong()
                    ?: 1000L,
                isEnabled = isEnabled,
            )
        )
    }
}
