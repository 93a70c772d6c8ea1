package analytics2

/**
 * Listener for screen change events.
 */
interface ScreenListener {

    /**
     * Should be called to notify about screen change.
     */
    fun onScreenChanged(screen: String?)
}
