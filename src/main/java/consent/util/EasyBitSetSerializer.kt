/*
 * Stores a bit set as a preference string made of a 4-byte big-endian length followed by the raw
 * bytes, Base64-encoded without line breaks. deserialize reverses it.
 */
package consent.util

import android.util.Base64
import com.f2prateek.rx.preferences2.Preference

internal class EasyBitSetSerializer : Preference.Converter<EasyBitSet> {

    override fun serialize(value: EasyBitSet): String {
        val length = value.length
        // Length 10 gives 00 00 00 0A; with two data bytes, the encoded payload is six bytes.
        val lengthBytes = byteArrayOf(
            (length shr 24).toByte(),
            (length shr 16).toByte(),
            (length shr 8).toByte(),
            (length shr 0).toByte()
        )
        val bitSetBytes = value.toByteArray()
        val totalBytes = lengthBytes.copyOf(lengthBytes.size + bitSetBytes.size)
        System.arraycopy(bitSetBytes, 0, totalBytes, lengthBytes.size, bitSetBytes.size)
        return Base64.encodeToString(totalBytes, Base64.NO_WRAP)
    }

    override fun deserialize(string: String): EasyBitSet {
        val totalBytes = Base64.decode(string, Base64.NO_WRAP)
        val lengthBytes = totalBytes.copyOfRange(0, 4)
        // Masking with 0xFF stops negative bytes from sign-extending into the higher bits. Input
        // that decodes to fewer than four bytes makes copyOfRange throw.
        val length =
            (lengthBytes[0].toInt() and 0xFF) shl 24 or
                    ((lengthBytes[1].toInt() and 0xFF) shl 16) or
                    ((lengthBytes[2].toInt() and 0xFF) shl 8) or
                    ((lengthBytes[3].toInt() and 0xFF) shl 0)
        val bitSetBytes = totalBytes.copyOfRange(4, totalBytes.size)
        return EasyBitSetImpl(length, bitSetBytes)
    }
}
