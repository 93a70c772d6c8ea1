/*
 * Returns the context's app cache directory, looking it up on the IO dispatcher rather than the
 * caller's thread.
 */
package lanvitec.cache

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheDirProviderImpl(private val context: Context) : CacheDirProvider {

    override suspend fun getCacheDir(): File {
        return withContext(Dispatchers.IO) { context.cacheDir }
    }
}
