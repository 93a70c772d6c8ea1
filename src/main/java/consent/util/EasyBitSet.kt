/*
 * Read-only bit set contract; copy() always yields a mutable EasyBitSetImpl.
 */
package consent.util

interface EasyBitSet {
    val length: Int

    fun copy(): EasyBitSetImpl

    operator fun get(index: Int): Boolean

    fun isEmpty(): Boolean

    fun toByteArray(): ByteArray
}
