/*
 * Runs the given callback when an animation ends, ignoring other events.
 */
package consent.animation

import android.view.animation.Animation

internal class EndAnimationListener(
    private val onEnd: () -> Unit
) : EmptyAnimationListener() {

    override fun onAnimationEnd(animation: Animation?) {
        onEnd()
    }
}
