/*
 * Binds an Expandable item and animates the row height when the expanded flag changes on a rebind
 * of the same item. bind chooses between animating and setting content visibility directly. To
 * animate, it measures the target height and runs a 300 ms ValueAnimator whose
 * ExpandAnimationListener pins the row height and later restores it. The running animator is
 * stored in the animator field so that a later bind can cancel it.
 */
package consent.adprefs.cache

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ui.animation.ViewDetachListener
import ui.animation.ViewHeightAnimatorListener

abstract class ExpandableViewHolder <DataT : Expandable, ViewModelT>(layout: View)
    : RecyclerView.ViewHolder(layout) {

    @CallSuper
    fun bind(item: DataT) {

        // True only when the row was last bound to an equal item, meaning a rebind rather than a
        // recycled row.
        val isInflated = itemView.tag == item

        itemView.tag = item

        getIndicator().isActivated = item.isExpanded



        // Reflects the current visibility, not the item's state.
        val shouldBeExpanded = getContentView().visibility == View.VISIBLE

        // && binds before ||, so a pending animator always takes this branch, even for a new item.
        if (shouldBeExpanded != item.isExpanded && isInflated || animator != null) {
            val flyFrom = itemView
            val animatingView = getContentView()

            val startingHeight = flyFrom.height

            getContentView().visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            // Measure the height the item will have in its new state
            flyFrom.measure(
                View.MeasureSpec.makeMeasureSpec(
                    flyFrom.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val finalHeight = flyFrom.measuredHeight
            // Keep the content visible while collapsing so the resize can be animated
            if (!item.isExpanded) {
                getContentView().visibility = View.VISIBLE
            }

            // Animate the item's height from its current to its new value
            val animator = ValueAnimator.ofInt(startingHeight, finalHeight)
            if (ViewCompat.isAttachedToWindow(flyFrom)) {
                flyFrom.addOnAttachStateChangeListener(ViewDetachListener(flyFrom, animator))
            } else if (animator.isRunning) {
                animator.end()
            }

            animator.addUpdateListener(ViewHeightAnimatorListener(flyFrom, animatingView))


            animator.addListener(
                ExpandAnimationListener(
                    flyFrom,
                    startingHeight,
                    item,
                    this
                )
            )
            animator.duration = 300

            // End any previous runs
            this.animator?.cancel()
            // Cancelling the old animator marks its listener cancelled, so that listener neither
            // hides the content nor clears this field after the new animator is stored.
            this.animator = animator
            this.animator!!.start()

        } else if (!isInflated) {
            // A newly bound item shows its state at once, without animation.
            getContentView().visibility = if (item.isExpanded) View.VISIBLE else View.GONE
        }
    }

    var animator: Animator? = null

    abstract fun getIndicator(): ImageView

    abstract fun getContentView(): View
}
