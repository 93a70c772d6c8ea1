/*
 * Lists the cache URLs for a playable in common, landscape and portrait lists, and each list is
 * null when its key is missing.
 */
package meltezo

import com.google.gson.annotations.SerializedName as c_2

internal data class PlayableResourcesDto(
    @c_2(JSON_COMMON)
    val commonCacheUrls: List<String>? = null,

    @c_2(JSON_LANDSCAPE)
    val landscapeCacheUrls: List<String>? = null,

    @c_2(JSON_PORTRAIT)
    val portraitCacheUrls: List<String>? = null,
) {
    private companion object {
        private const val JSON_COMMON = "common"
        private const val JSON_LANDSCAPE = "landscape"
        private const val JSON_PORTRAIT = "portrait"
    }
}
