package app.promo.model

import device.orientation.Orientation
import lanvitec.cache.FileCacheStore
import java.io.File

/**
 * The cached files of a campaign by their url, and the orientation the campaign is shown in.
 */
internal data class CacheData(
    val files: Map<String, File>,
    val orientation: Orientation,
) : FileCacheStore {
    override fun get(url: String): File? = files[url]
}
