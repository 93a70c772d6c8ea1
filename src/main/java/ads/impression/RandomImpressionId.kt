package ads.impression

import events.CustomEvent
import java.util.UUID

/**
 * Generates random id for the current ad impression.
 * Counts the number of tries to get impressed.
 */
internal class RandomImpressionId : ImpressionId {

    /**
     * A new UUID per instance, so each impression object reports its own id.
     */
    private val impressionId = UUID.randomUUID().toString()
    private var attemptsCount = 0

    override val id: String
        get() = impressionId

    override fun countAttempt() {
        attemptsCount++
    }

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(impressionId, "impression_id")
        // Sends the count as of this event; later attempts show up only in later events.
        eventBuilder.putValue(attemptsCount, "attempts_count")
    }

    override fun toString(): String {
        return "id=$impressionId"
    }

}
