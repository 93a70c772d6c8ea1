package app.analytics6

/**
 * Source of ML event counts.
 */
interface MlEventSource {
    /**
     * Gets event counts as name and count pairs.
     */
    suspend fun getMlEvents(): List<Pair<String, Int>>
}
