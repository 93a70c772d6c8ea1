package analytics.enrich

import app.state.EtsEvent

/**
 * Adds its parameters to an event's params before the event is recorded.
 */
internal interface EventEnricher {
    fun enrich(event: EtsEvent)
}
