/*
 * Fades consent views in and out using animation resources and listeners. Each call returns early
 * if the view is already in the target visibility state, so no animation starts.
 */
package consent.animation

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.unity3d.player.R
import app.util.android.isTablet

class ConsentFadeAnimator(val context: Context) {

    val animationsEnabled = context.isTablet

    fun fadeIn(view: View) {
        if (view.visibility == View.VISIBLE) return

        val animation = AnimationUtils.loadAnimation(context, R.anim.eb_consent_fade_in).apply {
            // Shown at animation start, so the whole fade is visible.
            setAnimationListener(StartAnimationListener(ShowViewAction(view)))
        }
        view.startAnimation(animation)
    }

    fun fadeOut(view: View, onEnd: (() -> Unit)? = null) {
        if (view.visibility != View.VISIBLE) return

        val animation = AnimationUtils.loadAnimation(context, R.anim.eb_consent_fade_out).apply {
            setAnimationListener(
                EndAnimationListener {
                    // The view is hidden before onEnd runs; onEnd never runs when fadeOut returns
                    // early.
                    HideViewAction(view)()
                    onEnd?.invoke()
                }
            )
        }
        view.startAnimation(animation)
    }
}
