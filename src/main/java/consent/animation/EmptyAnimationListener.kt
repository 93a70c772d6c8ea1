/*
 * Provides no-op animation callbacks; subclasses override only the start or end hook they need,
 * while repeat is final and always ignored.
 */
package consent.animation

import android.view.animation.Animation

/**
 * Empty implementation of [Animation.AnimationListener].
 */
internal open class EmptyAnimationListener : Animation.AnimationListener {

    final override fun onAnimationRepeat(animation: Animation?) {
        // Ignore
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Ignore
    }

    override fun onAnimationStart(animation: Animation?) {
        // Ignore
    }
}
