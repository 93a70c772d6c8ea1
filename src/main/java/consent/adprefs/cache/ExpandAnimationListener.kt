package consent.adprefs.cache

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ExpandAnimationListener constructor(private val view: View,
                                          private val targetHeight: Int,
                                          private val item: Expandable,
                                          private val holder: ExpandableViewHolder<*, *>
) : Animator.AnimatorListener {
    /**
     * Set on cancel so the end callback neither hides the content nor clears holder.animator for
     * the run replacing it.
     */
    var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // Set height back to wrap content
        val layoutParams = view.layoutParams
        // Runs after cancel too, so the view never stays pinned at a fixed height.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
        if (!cancelled) {
            // If it is collapsed, hide the contents now that the
            // resize has been animated
            if (!item.isExpanded) {
                holder.getContentView().visibility = View.GONE
            }
            // Clear the holder's animator since we are done animating
            holder.animator = null
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        // Hold the view at the given height while animating
        val layoutParams = view.layoutParams
        // targetHeight is the pre-change height, held until the first update so the row does not
        // jump.
        layoutParams.height = targetHeight
        view.layoutParams = layoutParams
        // Reset so a restarted animator is not treated as cancelled.
        cancelled = false
    }
}
