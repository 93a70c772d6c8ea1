/*
 * Runs the given callback when an animation starts, ignoring end and repeat.
 */
package consent.animation

import android.view.animation.Animation

internal class StartAnimationListener(
    private val onStart: () -> Unit
) : EmptyAnimationListener() {

    override fun onAnimationStart(animation: Animation?) {
        onStart()
    }
}
