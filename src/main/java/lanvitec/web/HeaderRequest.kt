/*
 * Returns the URL's Location header. With redirects disabled, as in the client HttpClientFactory
 * builds, a redirect's header is read rather than followed. Headers stay readable after the body
 * is closed.
 */
package lanvitec.web

import lanvitec.cache.CacheStateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

internal class HeaderRequest(
    url: String,
    adid: String?
) : BaseRequest<String>(url, adid) {

    private val headerName = "Location"

    override suspend fun execute(client: OkHttpClient): CacheStateResult<String> =
        withContext(Dispatchers.IO) {
            val response = client.newCall(buildRequest()).execute()
            if (response.body != null) response.close() // Close to avoid connection and memory leak
            val result = response.headers[headerName]

            // Check that header exists
            if (result.isNullOrEmpty()) {
                // A missing or empty header reports the actual status, e.g. a 200 without it gives
                // HttpError(200, message).
                return@withContext CacheStateResult.HttpError(response.code, response.message)
            }

            // Return success
            return@withContext CacheStateResult.Success(response.code, result)
        }
}
