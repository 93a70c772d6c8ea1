package ads.cache

import com.google.gson.annotations.SerializedName
/**
 * Turned into JSON by Gson in CacheSizeMonitor. size is in bytes. date comes from lastModified.
 */
data class DirectoryEntry(
    @SerializedName("name") val name: String,
    @SerializedName("size") val size: Long,
    @SerializedName("date") val date: Long,
)
