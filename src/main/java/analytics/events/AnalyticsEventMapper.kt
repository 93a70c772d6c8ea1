package analytics.events

import app.events.count.EventCountDbo
import com.lorrafen.analytics.event.Event

/**
 * Maps analytics events to the rows of events_count and the rows back to counts by name.
 */
internal class AnalyticsEventMapper {

    /** The row an event's first occurrence inserts: its name with a count of one. */
    fun mapEvent(event: Event): EventCountDbo = EventCountDbo(event.name, 1)

    fun mapParams(rows: List<EventCountDbo>): Map<String, Int> = rows.associate { it.name to it.eventCount }
}
