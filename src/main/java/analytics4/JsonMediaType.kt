/*
 * Holds the shared JSON media type with UTF-8 charset for event request bodies.
 */
package analytics4

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

internal object JsonMediaType {
    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()
}
