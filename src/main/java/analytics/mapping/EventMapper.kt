package analytics.mapping

import app.events.db.EventDbo
import app.state.EtsEvent

/**
 * Turns an event into the row that the events table stores.
 */
internal interface EventMapper {
    fun map(event: EtsEvent): EventDbo
}
