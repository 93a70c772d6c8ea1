package app.bratazo

/**
 * Listener for cross promo creative state changes.
 */
interface AdListener2 {
    /**
     * Called only after the impression has been counted and tracked.
     */
    fun onShow()

    /**
     * Called after the close is tracked and before the campaign is cached.
     */
    fun onClose()
}
