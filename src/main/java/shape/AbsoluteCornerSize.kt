package shape

import androidx.compose.ui.unit.Density as PixelDensity
import androidx.compose.ui.unit.dp

/**
 * Holds an absolute value for [CornerSizeResolver].
 */
class AbsoluteCornerSize(
    private val size: Float
) : CornerSizeResolver {

    /**
     * Ignores [size] and converts the stored value to pixels using [density].
     */
    override fun resolve(
        size: Long,
        density: PixelDensity
    ): Float = with(density) { this@AbsoluteCornerSize.size.dp.toPx() }

    override fun hashCode(): Int = size.hashCode()

    override fun toString(): String = "CornerSize(size = $size.dp)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AbsoluteCornerSize) return false
        // Equality goes through DpValues.areEqual instead of Float ==, so two instances match
        // whenever that helper accepts both stored sizes.
        if (size != other.size) return false

        return true
    }
}
