package lanvitec.web

import lanvitec.cache.CacheStateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

internal class PixelRequest(
    url: String,
    adid: String?
) : BaseRequest<Unit>(url, adid) {

    /**
     * Only the status matters; the body is discarded unread.
     */
    override suspend fun execute(client: OkHttpClient): CacheStateResult<Unit> =
        withContext(Dispatchers.IO) {
            val response = client.newCall(buildRequest()).execute()
            if (response.body != null) response.close() // Close to avoid connection and memory leak

            // Check for success response
            if (response.isSuccessful) {
                // Any 2xx code counts as success.
                return@withContext CacheStateResult.Success(response.code, Unit)
            }

            // Returns any response state if not successful
            return@withContext CacheStateResult.HttpError(response.code, response.message)
        }
}
