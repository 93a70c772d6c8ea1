/*
 * Suspending supplier of a cache directory for coroutine callers.
 */
package lanvitec.cache

import java.io.File

interface CacheDirProvider {
    suspend fun getCacheDir(): File
}
