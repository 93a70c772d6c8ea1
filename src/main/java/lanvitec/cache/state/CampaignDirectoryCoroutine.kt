package lanvitec.cache.state

import kotlinx.coroutines.withContext
import nz.p0_2
import java.io.File

suspend fun LanviTecCacheFileProviderImpl.getCampaignDirectory(directoryName: String): File =
    withContext(p0_2.b) {
        // Only builds the path and creates nothing on disk. For example, "abc" gives
        // <cacheDir>/modules-lanvitec/abc.
        val cacheDir = getModuleCacheDir()
        File(cacheDir, directoryName)
    }
