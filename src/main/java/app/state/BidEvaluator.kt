package app.state

/**
 * A result of 0 means the event was sent and removed; -1 means it was not immediate or sending was
 * disabled.
 */
interface BidEvaluator {

    /**
     * Evaluate given event from cache.
     * @param id event ID from cache.
     */
    fun evaluate(id: Long): Int
}
