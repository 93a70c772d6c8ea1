/*
 * Resolves the fixed modules-lanvitec folder under fileStorage's cache directory on the IO
 * dispatcher. It only builds the path and creates nothing.
 */
package lanvitec.cache.state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun CacheFileProviderImpl.getModuleCacheDir(): File =
    withContext(Dispatchers.IO) {
        val cacheDir = fileStorage.getCacheDir()
        File(cacheDir, "modules-lanvitec")
    }
