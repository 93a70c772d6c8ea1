/*
 * A text style value that pairs a SpanStyle with a ParagraphStyle. The secondary constructor
 * builds both from a few common attributes and leaves every other slot null. Equality, hashing and
 * the text form all use only these two parts. DEFAULT is the instance built with every argument
 * left unspecified.
 */
package ui.text

import font.FontWeight
import graphics.Colors
import platform.PlatformTextStyle
import style.ColorForegroundStyle
import style.TextForegroundStyle
import unit.TextUnits

class StyledTextConfig(
    val spanStyle: SpanStyle,

    val paragraphStyle: ParagraphStyle,

    // Accepted for the call shape only; it is not retained.
    platformStyle: PlatformTextStyle?,
) {

    /**
     * An unspecified color becomes TextForegroundStyle.Unspecified, and any other value is wrapped
     * in ColorForegroundStyle. lineHeight is the only value that goes to the paragraph style; the
     * others fill their span style slots, and every remaining slot is null.
     */
    constructor(
        color: Long = Colors.UNSPECIFIED,
        fontSize: Long = TextUnits.UNSPECIFIED,
        fontWeight: FontWeight? = null,
        letterSpacing: Long = TextUnits.UNSPECIFIED,
        background: Long = Colors.UNSPECIFIED,
        lineHeight: Long = TextUnits.UNSPECIFIED,
    ) : this(
        SpanStyle(
            if (color != Colors.UNSPECIFIED) ColorForegroundStyle(color) else TextForegroundStyle.Unspecified,
            fontSize, fontWeight, null, null, null, null,
            letterSpacing, null, null, null, background, null, null,
        ),
        ParagraphStyle(null, null, lineHeight, null),
        null,
    )

    /**
     * Two configs are equal when both style parts match; the platform style plays no part because
     * it is never kept.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyledTextConfig) return false
        if (spanStyle != other.spanStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier scheme over the same two parts that equals compares, so
        // equal configs hash alike.
        var result = spanStyle.hashCode()
        result = 31 * result + paragraphStyle.hashCode()
        // the platform style is never stored and contributes 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // The text form starts with TextStyle rather than this class's name, and prints the fields
        // this class cannot hold as a fixed null. Color, font size, letter spacing, background and
        // line height go through the describe helpers instead of showing raw Long values.
        return "TextStyle(color=${Colors.describe(spanStyle.color)}" +
            ", brush=${spanStyle.textForegroundStyle.brush}" +
            ", alpha=${spanStyle.textForegroundStyle.alpha}" +
            ", fontSize=${TextUnits.describe(spanStyle.fontSize)}" +
            ", fontWeight=${spanStyle.fontWeight}" +
            ", fontStyle=${spanStyle.fontStyle}" +
            ", fontSynthesis=${spanStyle.fontSynthesis}" +
            ", fontFamily=${spanStyle.fontFamily}" +
            ", fontFeatureSettings=${spanStyle.fontFeatureSettings}" +
            ", letterSpacing=${TextUnits.describe(spanStyle.letterSpacing)}" +
            ", baselineShift=${spanStyle.baselineShift}" +
            ", textGeometricTransform=${spanStyle.textGeometricTransform}" +
            ", localeList=${spanStyle.localeList}" +
            ", background=${Colors.describe(spanStyle.background)}" +
            ", textDecoration=${spanStyle.textDecoration}" +
            ", shadow=${spanStyle.shadow}" +
            ", drawStyle=${spanStyle.drawStyle}" +
            ", textAlign=${paragraphStyle.textAlign}" +
            ", textDirection=${paragraphStyle.textDirection}" +
            ", lineHeight=${TextUnits.describe(paragraphStyle.lineHeight)}" +
            ", textIndent=${paragraphStyle.textIndent}" +
            ", platformStyle=null" +
            ", lineHeightStyle=null" +
            ", lineBreak=null" +
            ", hyphens=null" +
            ", textMotion=null)"
    }

    companion object {
        /**
         * Shared instance built with all defaults, so every attribute is unspecified or null.
         */
        val DEFAULT = StyledTextConfig()
    }
}
