package app.random

import java.util.Random

/**
 * Base class for pseudo-random generators that draw from a [Random].
 *
 * Subclasses supply that [Random] through [getRandom].
 */
internal abstract class RandomBase : RandomSource() {
    /**
     * Keeps the top bitCount bits of a draw. The mask forces 0 for bitCount 0, since ushr 32
     * shifts by nothing.
     */
    final override fun nextBits(bitCount: Int): Int =
        (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    final override fun nextInt(): Int = getRandom().nextInt()

    final override fun nextInt(until: Int): Int {
        return getRandom().nextInt(until)
    }

    abstract fun getRandom(): Random
}
