/*
 * Supplies named Unity cache folders and general storage folders as ordered maps.
 */
package ads.cache

import java.io.File

interface CacheDirectories {
    val unityCacheDirs: LinkedHashMap<String, File>
    val cacheDirs: LinkedHashMap<String, File>
}
