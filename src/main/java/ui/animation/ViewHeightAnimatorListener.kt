package ui.animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies each animated height to the row, and redraws the content that the changing height
 * uncovers or clips.
 */
internal class ViewHeightAnimatorListener(
    private val view: View,
    private val animatingView: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.layoutParams = layoutParams
        animatingView.invalidate()
    }
}
