/*
 * Value object pairing an event name with a count; equality and hashing use both fields, so equal
 * objects share a hash.
 */
package app.events.count

class EventCountDbo(val name: String, val eventCount: Int) {
    override fun toString(): String {
        return "EventCountDbo(name=$name, eventCount=$eventCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventCountDbo) return false
        if (name != other.name) return false
        if (eventCount != other.eventCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // For example, a count of 3 adds 3 to 31 times the name hash.
        result = 31 * result + eventCount
        return result
    }
}
