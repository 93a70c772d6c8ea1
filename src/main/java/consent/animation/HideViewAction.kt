/*
 * Callable action that sets the given view's visibility to GONE.
 */
package consent.animation

import android.view.View

internal class HideViewAction(private val view: View) : () -> Unit {

    override fun invoke() {
        view.visibility = View.GONE
    }
}
