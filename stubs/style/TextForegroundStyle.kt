// Stand-in for Compose ui-text's TextForegroundStyle (internal to Compose): how text is painted, a plain colour or
// nothing specified.
package style

import graphics.Colors

interface TextForegroundStyle {
    val color: Long
    val brush: Any?
    val alpha: Float

    object Unspecified : TextForegroundStyle {
        override val color: Long get() = Colors.UNSPECIFIED
        override val brush: Any? get() = null
        override val alpha: Float get() = Float.NaN
    }
}

data class ColorForegroundStyle(val value: Long) : TextForegroundStyle {
    override val color: Long get() = value
    override val brush: Any? get() = null
    override val alpha: Float get() = Colors.alpha(value)
}
