/*
 * Gives runs of consecutive card-type rows in a RecyclerView a shared rounded outline and draws
 * dividers between them. getEdgeType classifies each visible child by the view types of its
 * adapter neighbours. onDraw turns that class into a CornerOutlineProvider clip, and onDrawOver
 * uses it to draw a divider under each card row except the last of its run. Rows whose type is not
 * in cardViewTypes get RoundingMode.NOTHING and no divider.
 */
package consent.adprefs.cache

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.unity3d.player.R
import kotlin.math.roundToInt

class CardItemDecoration(
    context: Context,
    private val cardViewTypes: Set<Int>
) : RecyclerView.ItemDecoration() {
    private val cornerRadius = context.resources.getDimension(R.dimen.eb_consent_adPrefs_cardCornerRadius)
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.eb_consent_list_divider)!!

    private fun getEdgeType(parent: RecyclerView, child: View): RoundingMode =
        with(parent.getChildViewHolder(child)) {

            // findViewHolderForAdapterPosition returns null for a neighbour that is not laid out,
            // and null is never a card type, so a run cut off by the screen edge is rounded at
            // that edge.
            val prevType = parent.findViewHolderForAdapterPosition(bindingAdapterPosition - 1)?.itemViewType
            val nextType = parent.findViewHolderForAdapterPosition(bindingAdapterPosition + 1)?.itemViewType


            // Example: cards at 3, 4 and 5, with non-cards at 2 and 6, give TOP, NOTHING and
            // BOTTOM; a card with no card neighbours gets SINGLE.
            return@with when {
                itemViewType !in cardViewTypes -> RoundingMode.NOTHING
                !isCardType(prevType) && !isCardType(nextType) -> RoundingMode.SINGLE
                isCardType(prevType) && !isCardType(nextType) -> RoundingMode.BOTTOM
                !isCardType(prevType) && isCardType(nextType) -> RoundingMode.TOP
                else -> RoundingMode.NOTHING
            }
        }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            val edgeType = getEdgeType(parent, child)

            val roundedCornerProvider = child.outlineProvider as? CornerOutlineProvider
            // An existing provider with a different mode is updated in place and its outline
            // recomputed; other children get a new provider and outline clipping.
            if (roundedCornerProvider != null && roundedCornerProvider.cornerMode != edgeType) {
                roundedCornerProvider.cornerMode = edgeType
                child.invalidateOutline()
            } else {
                child.outlineProvider = CornerOutlineProvider(edgeType, cornerRadius)
                child.clipToOutline = true
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        val dividerPadding = Rect().apply {
            divider.getPadding(this)
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)


            when (parent.getChildViewHolder(child).itemViewType) {
                !in cardViewTypes -> {
                    continue
                }
                else -> {
                    val edgeType = getEdgeType(parent, child)

                    // Only TOP and middle (NOTHING) card rows have a card below them, so BOTTOM
                    // and SINGLE rows get no divider.
                    if (edgeType != RoundingMode.NOTHING && edgeType != RoundingMode.TOP) {
                        continue
                    }

                    val decoredRect = Rect()
                    parent.getDecoratedBoundsWithMargins(child, decoredRect)

                    val left = child.left + dividerPadding.left
                    val right = child.right
                    // The divider hangs from the decorated bottom and follows translationY; for
                    // example, bottom 200, translationY 4.6 and intrinsic height 2 give bounds
                    // from 203 to 205.
                    val bottom =
                        decoredRect.bottom + child.translationY.roundToInt()

                    val top = bottom - divider.intrinsicHeight

                    divider.setBounds(left, top, right, bottom)

                    divider.draw(canvas)
                }
            }

        }
        canvas.restore()
    }

    private fun isCardType(type: Int?): Boolean =
        type in cardViewTypes
}
