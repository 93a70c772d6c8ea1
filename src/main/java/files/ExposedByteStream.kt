/*
 * Byte output stream that exposes its internal array, including unused capacity past the written
 * count.
 */
package files

import java.io.ByteArrayOutputStream

class ExposedByteStream : ByteArrayOutputStream(DEFAULT_BUFFER_SIZE + 1) {
    fun getBuffer(): ByteArray = buf
}
