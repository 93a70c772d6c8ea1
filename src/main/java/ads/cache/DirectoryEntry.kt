/*
 * One snapshot row: a path with its size and modification time, serialized by Gson under fixed
 * keys.
 */
package ads.cache

import com.google.gson.annotations.SerializedName as c_2
data class DirectoryEntry(
    @c_2("name") val name: String,
    @c_2("size") val size: Long,
    @c_2("date") val date: Long,
)
