/*
 * Reads the cached file for a URL from the owner's FileCacheStore. It stores the bytes in the
 * owner's memory map, so later requests skip the disk, and returns them. A missing file gives null
 * and leaves the map unchanged.
 */
package app.webview.cache

import lanvitec.log.LanviTecLog

internal class CacheFileLoader(
    private val owner: CacheWebViewClient,
    private val url: String
) {

    suspend operator fun invoke(): ByteArray? {
        val file = owner.cacheStore.get(url)
        return if (file != null && file.exists()) {
            LanviTecLog.d("Loading from file: $url")
            val localData = file.readBytes()
            owner.cache[url] = localData
            localData
        } else {
            LanviTecLog.d("No cached file: $url")
            null
        }
    }
}
