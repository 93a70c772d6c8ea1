/*
 * Lists the app's storage folders from the Android Context as name-to-File maps. Both getters
 * rebuild their map on every read, so mounted or removed external storage shows up on the next
 * access.
 */
package ads.cache

import android.content.Context
import java.io.File

class AndroidCacheDirectories(private val context: Context) : CacheDirectories {
    /**
     * Only UnityCache folders that exist are kept, internal first and then external ones by index,
     * for example externalUnityCacheDir_0 and externalUnityCacheDir_1 for two volumes;
     * mutableMapOf keeps that insertion order.
     */
    override val unityCacheDirs: LinkedHashMap<String, File>
        get() = mutableMapOf<String, File>().apply {
            this += "unityCacheDir" to File(context.cacheDir, "UnityCache")
            this.putAll(
                context.getExternalFilesDirs(null)
                    .mapIndexed { index, file -> "externalUnityCacheDir_$index" to File(file, "UnityCache") }
            )
        }.filterTo(LinkedHashMap()) { it.value.exists() }

    /**
     * Unlike unityCacheDirs, entries are not filtered for existence, so the internal cacheDir also
     * contains the internal UnityCache folder.
     */
    override val cacheDirs: LinkedHashMap<String, File>
        get() = linkedMapOf<String, File>().apply {
            this += "cacheDir" to context.cacheDir
            this += "codeCacheDir" to context.codeCacheDir
            this += "filesDir" to context.filesDir
            this.putAll(
                context.externalCacheDirs.mapIndexed { index, file -> "externalCacheDir_$index" to file }
            )
            this.putAll(
                context.getExternalFilesDirs(null)
                    .mapIndexed { index, file -> "externalFilesDir_$index" to file }
            )
        }
}
