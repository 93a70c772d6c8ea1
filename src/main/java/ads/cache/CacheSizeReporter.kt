/*
 * Defines the sink that receives a cache total, an optional state text and the Unity cache total.
 */
package ads.cache

interface CacheSizeReporter {
    fun report(cacheSize: Long, fileSystemState: String?, unitySize: Long)
}
