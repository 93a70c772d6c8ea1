/*
 * Adds bit writes to EasyBitSet, implemented by EasyBitSetImpl.
 */
package consent.util

interface MutableEasyBitSet : EasyBitSet {
    operator fun set(index: Int, value: Boolean)

    fun set(index: Int)
}
