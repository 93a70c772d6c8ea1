package shape

import androidx.compose.ui.unit.Density as PixelDensity

/**
 * Resolves a corner size to a [Float] pixel value.
 */
interface CornerSizeResolver {
    /**
     * Returns the corner size in pixels for the given [size] and [density].
     */
    fun resolve(
        size: Long,
        density: PixelDensity
    ): Float
}
