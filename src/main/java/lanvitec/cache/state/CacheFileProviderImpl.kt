/*
 * Lays out the cache on disk as one subdirectory per campaign id under the module cache directory,
 * holding a subdirectory per resource part and a state.json file. Every public method runs on the
 * IO dispatcher. Resolving any campaign path creates the campaign directory, so even a lookup
 * makes that campaign appear in getCachedCampaigns afterwards.
 */
package lanvitec.cache.state

import cache.CacheResourcePart
import lanvitec.cache.CacheDirProvider
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheFileProviderImpl(
    val fileStorage: CacheDirProvider,
) : CacheFileProvider {
    override suspend fun getCachedCampaigns(): Set<String> {
        return withContext(Dispatchers.IO) {
            // listFiles returns null when the directory is missing or unreadable, which yields an
            // empty set; only directory names count as campaign ids.
            getModuleDirectory().listFiles { file ->
                file.isDirectory
            }?.map { it.name }?.toSet() ?: setOf()
        }
    }

    override suspend fun getCachedFile(
        campaignId: String,
        kind: CacheResourcePart,
        fileName: String,
    ): File {
        return withContext(Dispatchers.IO) {
            File(getCacheDirectory(campaignId, kind), fileName)
        }
    }

    override suspend fun createFile(directory: File): File {
        return withContext(Dispatchers.IO) {
            // Only a path with a random UUID name is returned; nothing is created on disk.
            File(directory, UUID.randomUUID().toString())
        }
    }

    override suspend fun getCacheStateFile(campaignId: String): File {
        return withContext(Dispatchers.IO) {
            File(getCampaignDirectory(campaignId), "state.json")
        }
    }

    // Without a part the whole campaign directory is returned.
    override suspend fun getCacheDirectory(
        campaignId: String,
        kind: CacheResourcePart?,
    ): File =
        withContext(Dispatchers.IO) {
            getCampaignDirectory(campaignId).run {
                if (kind == null) {
                    this
                } else {
                    // The part subdirectory, named by kind.name, is not created here, only its
                    // parent.
                    File(this, kind.name)
                }
            }
        }

    private suspend fun getModuleDirectory(): File = getModuleCacheDir()

    private suspend fun getCampaignDirectory(campaignId: String): File =
        withContext(Dispatchers.IO) {
            File(getModuleDirectory(), campaignId).apply { mkdirs() }
        }
}
