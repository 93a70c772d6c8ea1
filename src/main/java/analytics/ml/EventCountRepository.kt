/*
 * Suspend API for reading, recording and clearing per-event counts keyed by event name.
 */
package analytics.ml

import com.lorrafen.analytics.event.Event

internal interface EventCountRepository {

    suspend fun getEvents(keys: Set<String>): Map<String, Int>

    suspend fun incEventCounter(event: Event)

    suspend fun deleteAllEvents()
}
