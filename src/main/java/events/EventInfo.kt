package events

/**
 * Per-event settings; CustomEvent exposes them alongside Event by delegation.
 */
interface EventInfo {
    val services: Set<String>

    fun isMl(): Boolean

    /**
     * Adjust event token.
     */
    fun getAdjustToken(): String?

    fun hasAdjustToken(): Boolean

    /**
     * Whether this is a GDPR event.
     */
    fun isGdprEvent(): Boolean

    /**
     * Whether the event is immediate.
     */
    fun isImmediate(): Boolean
}
