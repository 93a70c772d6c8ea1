package closing

/**
 * Labels for the "reason" of ad_app_closed: 1 when the current activity was finishing (the app
 * was closed), 2 when it only went to the background.
 */
internal object CloseReason {

    fun toValue(reason: Int): String = if (reason == 1) "closed" else "background"
}
