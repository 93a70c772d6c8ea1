package app.services

/**
 * The app's stability reading that an ad load checks against the config's thread count limit.
 */
interface AppServices {
    /**
     * Threads now alive in the app.
     */
    fun count(): Int
}
