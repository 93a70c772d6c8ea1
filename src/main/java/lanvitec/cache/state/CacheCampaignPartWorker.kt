/*
 * Caches one campaign part. It clears and recreates the part's directory, then fetches each URL in
 * order into a new file on the IO dispatcher, recording each URL with its file name in cacheMap.
 * Only when every fetch succeeds is that map merged into the loaded campaign state and saved. The
 * first failure stops the loop, and run then deletes the directory so no partial part stays on
 * disk. Entries in cacheMap belong to the worker instance and build up across calls.
 */
package lanvitec.cache.state

import app.cache2.CacheStore.CacheResult
import cache.CacheResourcePart
import cache.CacheResources
import lanvitec.cache.safeDelete
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles caching of one campaign part: downloads each file,
 * then persists state on success or deletes the directory on failure.
 */
internal class CacheCampaignPartWorker(private val repository: CacheStateRepositoryImpl,
                                       private val partUrls: List<String>,
                                       private val campaignName: String,
                                       private val campaignPart: CacheResourcePart) {
    suspend fun run(): CacheResult {
        val result = downloadCampaignPart()

        if (result is CacheResult.Failure) {
            // This also runs when downloadCampaignPart caught an exception, since that path
            // returns a Failure too.
            repository.fileProvider.getCacheDirectory(campaignName, campaignPart).safeDelete()
        }

        return result
    }

    private suspend fun downloadCampaignPart(): CacheResult = try {
        val cacheDir = repository.fileProvider.run {
            getCacheDirectory(campaignName, campaignPart).also { dir ->
                dir.safeDelete()
                dir.mkdirs()
            }
        }

        // cacheParts returns null only when every URL succeeded. For example, with three URLs and
        // the second failing, that failure is returned, the third is never fetched and no state is
        // saved.
        cacheParts(cacheDir) ?: saveCacheState()
    } catch (err: Throwable) {
        // Errors from directory setup, fetching or saving all become a failure with no error code.
        failWithoutCode()
    }

    /** Returns the first failed download, or null when every file was cached. */
    private suspend fun cacheParts(cacheDir: File): CacheResult? {
        for (url in partUrls) {
            val target = repository.fileProvider.createFile(cacheDir)

            // The entry is added before the fetch, so a failed URL still gets an entry, but that
            // map is only saved after all fetches succeed.
            cacheMap[url] = target.name

            val result = withContext(Dispatchers.IO) { CacheUrlFetcher(
                target = target,
                urlPart = url,
                repository = repository
            ).run() }

            if (result is CacheResult.Failure) return result
        }

        return null
    }

    private suspend fun saveCacheState(): CacheResult {
        val cacheState = with(repository) { this.load(campaignName).withResources(
            cachePart = campaignPart,
            resources = CacheResources(
                content = cacheMap,
                campaignId = campaignName,
                cachePart = campaignPart
            )
        ) }

        withContext(Dispatchers.IO) { repository.saveCampaignCacheState(cacheState) }

        return success()
    }

    /**
     * Linked map keeps URL insertion order in the saved resources.
     */
    private val cacheMap: LinkedHashMap<String, String> = linkedMapOf()
}

private fun success(): CacheResult = CacheResult.Success
private fun failWithoutCode(): CacheResult = CacheResult.Failure(errorCode = null)
