/*
 * Downloads the URL into the file as a forced network GET and reports the saved size. A
 * non-success status returns HttpError without touching the file. Otherwise the body is streamed
 * into the file, replacing its contents, and Success carries the status code and the file's
 * resulting length. Failures while writing become Error, but failures from executing the call
 * itself propagate, which LanviTecRequestManager turns into Error.
 */
package lanvitec.web

import lanvitec.cache.CacheRequest
import lanvitec.cache.CacheStateResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

internal class FileRequest(
    private val url: String,
    private val file: File
) : CacheRequest<Long> {

    private val cacheControl = CacheControl.FORCE_NETWORK

    override suspend fun execute(client: OkHttpClient): CacheStateResult<Long> =
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .get()
                .url(url)
                .cacheControl(cacheControl)
                .build()

            // Execute network request
            client.newCall(request).execute().use { response ->
                //handle response status code
                if (!response.isSuccessful) {
                    return@withContext CacheStateResult.HttpError(response.code, response.message)
                }

                try {
                    val body: ResponseBody = response.body!!
                    // Pipe body into file
                    withContext(Dispatchers.IO) {
                        body.byteStream().use { input ->
                            file.outputStream().use { output -> input.copyTo(output) }
                        }
                    }

                    // For example, a 200 response with a 2048-byte body yields Success(200, 2048).
                    return@withContext CacheStateResult.Success(response.code, file.length())
                } catch (error: Throwable) {
                    return@withContext CacheStateResult.Error(error)
                }
            }
        }
}
