package lanvitec.cache.state

import cache.CacheResources

/**
 * Checks that every cached resource has a non-empty file name that points to an existing file.
 */
internal class CacheValidityChecker(
    private val repository: CacheStateRepositoryImpl,
    private val cacheInfo: CacheResources,
) {
    suspend fun run(): Boolean {
        val filenames = cacheInfo.content.values
        // With no file names there is nothing to check, so the part counts as valid.
        if (filenames.isEmpty()) return true
        return filenames.all { filename ->
            if (filename.isEmpty()) {
                // An empty name fails without touching the file system.
                false
            } else {
                // isFile is false for missing paths and for directories.
                repository.fileProvider.getCachedFile(
                    campaignId = cacheInfo.campaignId,
                    kind = cacheInfo.cachePart,
                    fileId = filename
                ).isFile
            }
        }
    }
}
