/*
 * Event holding a name, a data bundle and its creation time; send hands the event itself to the
 * sink.
 */
package events

import android.os.Bundle

import app.analytics6.EventSink

import com.lorrafen.analytics.event.Event

/**
 * Implementation of [Event].
 */
internal data class EventImpl(
    private val name: String,
    private val data: Bundle
) : Event {

    /**
     * Declared outside the constructor, so equals, hashCode and toString leave it out, and copy()
     * gives the new object a fresh time.
     */
    private val timestamp: Long = System.currentTimeMillis()

    /**
     * An event that carries only its name.
     */
    constructor(name: String) : this(name, Bundle())

    override fun send(consumer: EventSink) {
        consumer.send(this)
    }

    /**
     * An event with an empty bundle reports no data.
     */
    override fun hasData(): Boolean {
        return getData().size() > 0
    }

    override fun getData(): Bundle {
        return data
    }

    override fun getName(): String {
        return name
    }

    override fun getTimestamp(): Long {
        return timestamp
    }

    override fun toString(): String {
        return "EventImpl(name=$name, data=$data)"
    }

}
