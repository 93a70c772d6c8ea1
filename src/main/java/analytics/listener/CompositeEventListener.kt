/*
 * Forwards one shared event builder to every listener in iteration order, so later listeners see
 * earlier changes.
 */
package analytics.listener

import events.CustomEvent

/**
 * Wrapper for many [EventListener2] instances.
 */
class CompositeEventListener(val listeners: Set<EventListener2>) : EventListener2 {

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        listeners.forEach { listener ->
            listener.onEvent(eventBuilder = eventBuilder)
        }
    }
}
