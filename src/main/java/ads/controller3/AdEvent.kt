/*
 * Two request shapes, carrying one event or a list of events, each tagged with adid and app id.
 */
package ads.controller3

import app.events.db.EventDbo

internal sealed class AdEvent {

    data class SingleEvent(
        val adid: String,
        val appId: String,
        val event: EventDbo
    ) : AdEvent()

    data class BatchEvent(
        val adid: String,
        val appId: String,
        val events: List<EventDbo>
    ) : AdEvent()
}
