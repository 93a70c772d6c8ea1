/*
 * Supplies a rounded-rectangle view outline that is rounded only on the sides the RoundingMode
 * selects.
 */
package consent.adprefs.cache

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

enum class RoundingMode {
    TOP,
    BOTTOM,
    SINGLE,
    NOTHING
}

class CornerOutlineProvider (

    var cornerMode: RoundingMode,

    private val cornerRadius: Float
) : ViewOutlineProvider() {
    constructor() : this(RoundingMode.NOTHING, 0f)

    // Pushes the outline past the top and/or bottom edge so only the wanted corners show rounded
    override fun getOutline(view: View, outline: Outline) {
        val topOffset = when (cornerMode) {
            RoundingMode.TOP -> 0
            RoundingMode.BOTTOM -> cornerRadius.toInt()
            RoundingMode.SINGLE -> 0
            RoundingMode.NOTHING -> cornerRadius.toInt()
        }
        val bottomOffset = when (cornerMode) {
            RoundingMode.TOP -> cornerRadius.toInt()
            RoundingMode.BOTTOM, RoundingMode.SINGLE -> 0
            RoundingMode.NOTHING -> cornerRadius.toInt()
        }
        // Example with radius 16 on a view 100 high: TOP gives a rect from 0 to 116, so the bottom
        // corners fall outside the view and only the top corners show; NOTHING extends both ways
        // and leaves square corners.
        outline.setRoundRect(0, 0 - topOffset, view.width, view.height + bottomOffset, cornerRadius)
    }
}
