package app.state

/**
 * record returns the id from the cache insert, which is later passed to evaluate.
 */
interface EventRecorder {

    /**
     * Save received event in storage.
     * @param event an event to be saved.
     */
    fun record(event: EtsEvent): Long

    /**
     * Flush cached data.
     */
    fun flush()
}
