package analytics.ml

import com.lorrafen.analytics.event.AnalyticsEvent

internal interface EventCountRepository {

    /**
     * Keys with no stored count may be missing; callers treat them as zero.
     */
    suspend fun getEvents(keys: Set<String>): Map<String, Int>

    suspend fun incEventCounter(event: AnalyticsEvent)

    suspend fun deleteAllEvents()
}
