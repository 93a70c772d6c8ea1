/*
 * Packs the low bits of i, big-endian, into ceil(len/8) bytes, then Base64-encodes them unwrapped;
 * for example, i=300 and len=12 give bytes 0x01 0x2C.
 */
package app.encoding

import android.util.Base64
import bitencoding.BitEncoder

class Base64Encoder : BitEncoder() {

    override fun encode(i: Int, len: Int): String {
        val len = (len + 7) / 8
        val bytes = ByteArray(len)
        for (j in 0..len - 1) {
            bytes[j] = (i shr 8 * (len - j - 1)).toByte()
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
