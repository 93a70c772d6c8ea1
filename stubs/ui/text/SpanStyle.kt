// Stand-in for Compose ui-text's SpanStyle as the ui/text copy builds and prints it: the character-level style,
// colours and sizes packed in Longs (graphics.Colors, unit.TextUnits); the fields the copy only passes null to are
// kept untyped.
package ui.text

import font.FontWeight
import style.TextForegroundStyle

data class SpanStyle(
    val textForegroundStyle: TextForegroundStyle,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: Any?,
    val fontSynthesis: Any?,
    val fontFamily: Any?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: Any?,
    val textGeometricTransform: Any?,
    val localeList: Any?,
    val background: Long,
    val textDecoration: Any?,
    val shadow: Any?,
    val drawStyle: Any? = null,
) {
    val color: Long get() = textForegroundStyle.color
}
