package lanvitec.cache.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun CacheFileProviderImpl.getCampaignDirectory(directoryName: String): File =
    withContext(Dispatchers.IO) {
        // Only builds the path and creates nothing on disk. For example, "abc" gives
        // <cacheDir>/modules-lanvitec/abc.
        val cacheDir = getModuleCacheDir()
        File(cacheDir, directoryName)
    }
