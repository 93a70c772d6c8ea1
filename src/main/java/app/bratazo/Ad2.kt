package app.bratazo

import android.app.Activity

/**
 * This is the minimal contract callers use: identity, state and a show request.
 */
interface Ad2 {

    /** Id. */
    val creativeId: String

    /**
     * Current state.
     */
    val state: Int

    /** Presents the creative. */
    fun show(activity: Activity): Boolean
}
