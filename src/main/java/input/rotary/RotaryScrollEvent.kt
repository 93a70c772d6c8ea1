/*
 * Immutable rotary scroll sample with value-based equality over both scroll amounts and the
 * timestamp.
 */
package input.rotary

class RotaryScrollEvent(
    val verticalScrollPixels: Float,
    val horizontalScrollPixels: Float,
    val uptimeMillis: Long,
) {

    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis

    /**
     * Folds the field hash codes with multiplier 31 as (v * 31 + h) * 31 + t, so hashes 1, 2 and 3
     * give (31 + 2) * 31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode() * 31
        result = (horizontalScrollPixels.hashCode() + result) * 31
        return result + uptimeMillis.hashCode()
    }

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis)"
}
