/*
 * Wraps an event's name and data together with its delivery info, delegating Event to event and
 * EventInfo to eventInfo. Builder collects data through EventBuilder's put methods and its own
 * fields, and build() wraps them in EventImpl and EventInfoImpl.
 */
package events

import android.os.Bundle

import app.analytics6.EventSink

import com.lorrafen.analytics.event.Event

/**
 * Container for a custom event.
 * Use [Builder] to create this instance.
 */
data class CustomEvent(
    val event: Event,
    val eventInfo: EventInfo
) : Event by event, EventInfo by eventInfo {

    /**
     * Builder for [CustomEvent].
     */
    class Builder(val name: String) : EventBuilder<Builder>(bundle = Bundle()) {

        val services = mutableSetOf<String>()
        var adjustToken: String? = null
        var immediate: Boolean = false
        var gdprEvent: Boolean = false
        var ml: Boolean = false

        /**
         * Build new [CustomEvent] object with the parameters specified.
         */
        fun build(): CustomEvent {
            // The built event keeps the builder's own bundle and services set, not copies, so
            // later changes made through the builder show up in it.
            return CustomEvent(
                event = EventImpl(name, bundle),
                eventInfo = EventInfoImpl(services, adjustToken, gdprEvent, immediate, ml)
            )
        }

        override fun builder(): Builder {
            return this
        }
    }

    /**
     * Hands the sink this wrapper rather than the inner event, so the sink also receives the
     * EventInfo.
     */
    override fun send(consumer: EventSink) {
        consumer.send(this)
    }

    override fun hasData(): Boolean {
        return getData().size() > 0
    }

    override fun toString(): String {
        return "CustomEvent(event=$event, eventInfo=$eventInfo)"
    }

}
