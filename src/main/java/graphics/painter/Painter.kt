package graphics.painter

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base for drawable content. Subclasses give an intrinsicSize, draw in onDraw, and report from
 * applyAlpha or applyColorFilter whether they handled the value themselves. Defaults are fully
 * opaque, no color filter, left to right.
 */
abstract class Painter {
    /**
     * Intrinsic size of this [Painter]
     */
    abstract val intrinsicSize: Long

    var painter: Paint? = null

    var usePaint: Boolean = false

    /**
     * The optional ColorFilter of this Painter
     */
    var colorFilter: ColorFilter? = null

    /**
     * Alpha value of this Painter
     */
    var alpha: Float = 1.0f

    /**
     * LayoutDirection of this Painter
     */
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    init {
        // A draw lambda is built here but not kept
        val drawLambda: DrawScope.() -> Unit = { onDraw() }
    }

    /**
     * Abstracted function to draw the content of this painter
     */
    abstract fun DrawScope.onDraw()

    /**
     * Function to apply provided alpha value to the painter if needed
     */
    abstract fun applyAlpha(alpha: Float): Boolean

    /**
     * Function to apply provided color filter to the painter if needed
     */
    abstract fun applyColorFilter(colorFilter: ColorFilter?): Boolean
}
