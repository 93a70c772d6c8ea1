/*
 * Callable action that sets the given view's visibility to VISIBLE.
 */
package consent.animation

import android.view.View

internal class ShowViewAction(private val view: View) : () -> Unit {

    override fun invoke() {
        view.visibility = View.VISIBLE
    }
}
