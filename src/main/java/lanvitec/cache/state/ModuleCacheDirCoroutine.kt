package lanvitec.cache.state

import kotlinx.coroutines.withContext
import nz.p0_2
import java.io.File

internal suspend fun LanviTecCacheFileProviderImpl.getModuleCacheDir(): File =
    withContext(p0_2.b) {
        // Every cross-promo path sits in this subfolder, which is not created here.
        val cacheDir = fileStorage.getCacheDir()
        File(cacheDir, "modules-lanvitec")
    }
