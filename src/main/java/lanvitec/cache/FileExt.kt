/*
 * File helpers that run on the IO dispatcher, for recursive deletion and for writing a response
 * body to disk.
 */
package lanvitec.cache

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Exceptions become a failed Result, and a file that does not exist gives success.
 */
suspend fun File.safeDelete(): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        if (this@safeDelete.exists()) {
            this@safeDelete.deleteRecursively()
        }
    }
}

/**
 * Returns the number of bytes copied, and use closes both streams even when copying throws.
 */
suspend fun File.saveResponse(body: ResponseBody): Long = withContext(Dispatchers.IO) {
    body.byteStream().use { input ->
        this@saveResponse.outputStream().use { output -> input.copyTo(output) }
    }
}
