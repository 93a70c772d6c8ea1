// Stand-in for Compose ui-graphics' Color as the ui/text copy uses it, packed in a Long: an sRGB colour holds its ARGB
// bits in the upper 32 bits; UNSPECIFIED is a value no such colour has.
package graphics

object Colors {
    const val UNSPECIFIED: Long = 1L

    fun describe(color: Long): String =
        if (color == UNSPECIFIED) "Color.Unspecified" else "Color(#%08X)".format(color ushr 32)

    /** The alpha of a packed sRGB colour, 0 to 1. */
    fun alpha(color: Long): Float = ((color ushr 56) and 0xFF) / 255f
}
