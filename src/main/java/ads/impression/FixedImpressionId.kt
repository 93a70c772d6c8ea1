/*
 * Wraps an impression id given from outside rather than generated, so attempts are not counted and
 * only the id goes into events.
 */
package ads.impression

import events.CustomEvent


/**
 * Wraps preset id.
 */
internal class FixedImpressionId(private val impressionId: String) : ImpressionId {

    override val id: String
        get() = impressionId

    override fun countAttempt() {
        // No-op because impression id is fixed.
    }

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(impressionId, "impression_id")
    }

    override fun toString(): String {
        return "id=$impressionId"
    }

    /**
     * Two instances are equal when their id strings match, which matches hashCode using that same
     * string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedImpressionId) return false

        if (impressionId != other.impressionId) return false

        return true
    }

    override fun hashCode(): Int {
        return impressionId.hashCode()
    }

}
