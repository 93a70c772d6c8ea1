/*
 * A fixed-length bit set stored in a byte array and addressed by 1-based index, with bit 1 in the
 * lowest bit of the first byte. Reads and writes share the same index conversion and a range check
 * that logs and ignores indices past length.
 */
package consent.util

import consent3.ConsentModule
import kotlin.experimental.and
import kotlin.experimental.or

class EasyBitSetImpl(
        override val length: Int = 0,
        private val byteArray: ByteArray = ByteArray(length / Byte.SIZE_BITS + if (length % Byte.SIZE_BITS != 0) 1 else 0)
) : MutableEasyBitSet {

    /**
     * Returns the backing array itself, so writes to it change this set; copy() gives an
     * independent one.
     */
    override fun toByteArray(): ByteArray = byteArray

    override fun set(index: Int, value: Boolean) {
        // Index 10 becomes 9, which is byte 1, bit 1, mask 0b10. A false value clears that bit
        // with the inverted mask.
        val index0 = index - 1
        if (isValid(index0)) {
            val byte = index0 / Byte.SIZE_BITS
            val bit = index0 % Byte.SIZE_BITS
            byteArray[byte] = if (value) {
                byteArray[byte] or (1 shl bit).toByte()
            } else {
                byteArray[byte] and (1 shl bit).inv().toByte()
            }
        }
    }

    override fun copy(): EasyBitSetImpl {
        return EasyBitSetImpl(length, byteArray.copyOf())
    }

    override fun get(index: Int): Boolean {
        val index0 = index - 1
        return if (isValid(index0)) {
            val byte = index0 / Byte.SIZE_BITS
            val bit = index0 % Byte.SIZE_BITS
            byteArray[byte] and (1 shl bit).toByte() != 0.toByte()
        } else {
            false
        }
    }

    /**
     * A set whose bytes are all zero counts as empty even when length is positive.
     */
    override fun isEmpty(): Boolean = length == 0 || !byteArray.any { it != 0.toByte() }
    override fun set(index: Int) {
        set(index, true)
    }


    private fun isValid(index: Int): Boolean {
        if (index >= length) {
            ConsentModule.logi { "Maximum index: ${length - 1}, actual: $index" }
            return false
        }
        return true
    }

    override fun toString(): String = StringBuilder().apply {
        append("Length: ${this@EasyBitSetImpl.length}, ")
        append("data: ")
        for (i in 1..this@EasyBitSetImpl.length) {
            append(if (this@EasyBitSetImpl.get(i)) 1 else 0)
        }
    }.toString()

    /**
     * Equality and hash depend on length and byte contents, not identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EasyBitSetImpl

        if (length != other.length) return false
        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = length
        result = 31 * result + byteArray.contentHashCode()
        return result
    }
}
