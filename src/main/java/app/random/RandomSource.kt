/*
 * Defines an Int generator whose bounded draws are built from nextBits and nextInt. The companion
 * DefaultRandom delegates every call to a per-thread ThreadLocalRandom and serializes as a
 * singleton, so deserializing yields the same object.
 */
package app.random

import java.io.Serializable

/**
 * A pseudo-random generator of [Int] values.
 */
internal abstract class RandomSource {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    open fun nextInt(from: Int, until: Int): Int {
        if (until > from) {
            // An exact span of 2^31 wraps to Int.MIN_VALUE and goes to the power-of-two branch,
            // which draws 31 bits.
            val n = until - from
            // The range size overflowed Int: draw until a value falls inside the range
            if (n <= 0 && n != Int.MIN_VALUE) {
                var rnd: Int
                do {
                    rnd = nextInt()
                } while (!(from <= rnd && rnd < until))
                return rnd
            }
            val rnd: Int
            // For a power-of-two size, take the top log2(n) bits directly. For example, n = 8
            // gives nextBits(3), a value in 0..7.
            if ((-n and n) == n) {
                rnd = nextBits(31 - Integer.numberOfLeadingZeros(n))
            } else {
                var bits: Int
                var v: Int
                // Rejects the top partial block of non-negative 31-bit values so every remainder
                // is equally likely. The sum overflows to a negative value exactly when bits falls
                // in that incomplete block.
                do {
                    bits = nextInt() ushr 1
                    v = bits % n
                } while (n - 1 + (bits - v) < 0)
                rnd = v
            }
            return from + rnd
        }
        throw IllegalArgumentException("Random range is empty: [$from, $until).")
    }

    /**
     * Default generator, delegating to the platform's generator.
     * It is serialized as [SerializedDefault], which resolves back to this instance.
     */
    companion object DefaultRandom : RandomSource(), Serializable {
        private val platformRandom: RandomSource = ThreadLocalRandom()

        object SerializedDefault : Serializable {
            private fun readResolve(): Any = DefaultRandom
        }

        private fun writeReplace(): Any = SerializedDefault

        override fun nextBits(bitCount: Int): Int {
            return platformRandom.nextBits(bitCount)
        }

        override fun nextInt(): Int = platformRandom.nextInt()

        override fun nextInt(until: Int): Int = platformRandom.nextInt(until)

        override fun nextInt(from: Int, until: Int): Int {
            return platformRandom.nextInt(from, until)
        }
    }
}
