package app.analytics6

import com.lorrafen.analytics.event.Event

/**
 * Implemented by the analytics entry point and by the consumers subscribed to it.
 */
interface EventSink {
    /**
     * Sends an event to analytics.
     */
    fun send(event: Event)
}
