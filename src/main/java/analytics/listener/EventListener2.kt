package analytics.listener

import events.CustomEvent
import com.lorrafen.analytics.event.Event

/**
 * Event listener.
 */
interface EventListener2 {

    /**
     * Gets the builder rather than a built event; CompositeEventListener passes one instance to
     * every listener.
     */
    fun onEvent(eventBuilder: CustomEvent.Builder)

    /** Adds this listener's params to [eventBuilder], as [onEvent] does. */
    fun fillEvent(eventBuilder: CustomEvent.Builder) = onEvent(eventBuilder)
}
