// Stand-in for Compose ui-unit's TextUnit as the ui/text copy uses it, packed in a Long: the unit type in the upper
// 32 bits (1 sp, 2 em) and the float value's bits in the lower 32; UNSPECIFIED has type 0.
package unit

object TextUnits {
    const val UNSPECIFIED: Long = 0L

    fun describe(unit: Long): String {
        val value = Float.fromBits(unit.toInt())
        return when (unit ushr 32) {
            1L -> "$value.sp"
            2L -> "$value.em"
            else -> "Unspecified"
        }
    }
}
