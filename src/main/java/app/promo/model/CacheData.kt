package app.promo.model

import device.orientation.Orientation
import java.io.File

/**
 * The cached files of a campaign by their url, and the orientation the campaign is shown in.
 */
internal data class CacheData(
    val files: Map<String, File>,
    val orientation: Orientation,
) {
    /** The cached file for [url], or null when it was not cached. */
    fun get(url: String): File? = files[url]
}
