package ui.animation

import android.animation.Animator
import android.view.View

/**
 * Ends an expand/collapse animation when its row leaves the window, so a recycled row is not left
 * at an animated height; the listener then removes itself.
 */
internal class ViewDetachListener(
    private val view: View,
    private val animator: Animator
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        if (animator.isRunning) {
            animator.end()
        }
    }
}
