/*
 * Declares the suspending operations that map a campaign cache onto the file system: cached
 * campaign ids, per-part directories and files, the state file, and new file paths.
 */
package lanvitec.cache.state

import cache.CacheResourcePart
import java.io.File

internal interface CacheFileProvider {
    suspend fun getCachedCampaigns(): Set<String>

    suspend fun getCachedFile(
        campaignId: String,
        kind: CacheResourcePart,
        fileId: String,
    ): File

    suspend fun createFile(directory: File): File

    suspend fun getCacheStateFile(campaignId: String): File

    suspend fun getCacheDirectory(
        campaignId: String,
        part: CacheResourcePart?,
    ): File
}
