package bitencoding

/**
 * Encodes the low len bits of a value as text.
 */
abstract class BitEncoder {
    abstract fun encode(i: Int, len: Int): String
}
