/*
 * Holds one stored event row, compared by value over id, timestamp, name, payload text and the
 * immediate flag.
 */
package app.events.db

class EventDbo(
    val name: String,
    val payloadText: String,
    id: Long,
    immediateEvent: Boolean,
    time: Long
) {
    /**
     * Private setter: outside code can read the id but not change it.
     */
    var id: Long = id
        private set

    val timestamp: Long = time

    val isImmediate: Boolean = immediateEvent

    /**
     * Returns a copy that differs only in isImmediate being false; this instance is left
     * unchanged.
     */
    fun nonImmediate() = EventDbo(name, payloadText, id, false, timestamp)

    override fun toString(): String {
        return "EventDbo(id=$id, timestamp=$timestamp, name=$name, payloadText=$payloadText, isImmediate=$isImmediate)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventDbo) return false
        if (id != other.id) return false
        if (timestamp != other.timestamp) return false
        if (name != other.name) return false
        if (payloadText != other.payloadText) return false
        if (isImmediate != other.isImmediate) return false
        return true
    }

    /**
     * Uses the same five fields as equals, combined with multiplier 31, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + payloadText.hashCode()
        result = 31 * result + (if (isImmediate) 1 else 0)
        return result
    }
}
