/*
 * Holds an event's delivery info as values fixed at construction, and its getters return them
 * unchanged.
 */
package events

/**
 * Info of an event.
 */
internal data class EventInfoImpl(
    override val services: Set<String>,
    private val adjustToken: String?,
    private val gdprEvent: Boolean,
    private val immediate: Boolean,
    private val ml: Boolean
) : EventInfo {

    override fun isImmediate(): Boolean {
        return immediate
    }

    override fun isGdprEvent(): Boolean {
        return gdprEvent
    }

    override fun isMl(): Boolean {
        return ml
    }

    override fun getAdjustToken(): String? {
        return adjustToken
    }

    /**
     * A null, empty or whitespace-only token such as "  " counts as absent.
     */
    override fun hasAdjustToken(): Boolean = adjustToken.isNullOrBlank().not()
}
