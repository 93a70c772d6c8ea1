package app.analytics6

/**
 * Extras stay set until removed and are merged into every event sent after that.
 */
interface AnalyticsStore : EventSink {
    /**
     * Adds an extra field to all sent events.
     *
     * @param value new value, stored as its string form
     * @param key parameter key
     */
    fun putExtra(value: Any?, key: String)

    /**
     * Removes an extra field by a key.
     */
    fun removeExtra(key: String)
}
