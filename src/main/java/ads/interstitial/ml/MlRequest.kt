/*
 * Sends one JSON POST for the ML delay service and turns the HTTP status into a CacheStateResult.
 * The app id and euid go in headers. The segments become a "payload" object, and each listener
 * then adds its own top-level sections to the same body. The call runs synchronously on the
 * Default dispatcher, and IOException from the network propagates to the caller.
 */
package ads.interstitial.ml

import ads.ml.state.CacheStateRequest
import lanvitec.cache.CacheStateResult
import ads.web.ResponseCallback
import com.google.gson.JsonObject as k_2
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class MlRequest(
    private val url: String,
    private val easyAppId: String,
    private val euid: String,
    private val segments: List<Pair<String, Int>>,
    private val listeners: Iterable<ResponseCallback>
) : CacheStateRequest {

    /**
     * Forces a network fetch, so a cached response is never used as the answer.
     */
    val cacheControl: CacheControl = CacheControl.FORCE_NETWORK

    @Throws(IOException::class)
    override suspend fun execute(client: OkHttpClient): CacheStateResult<Unit> =
        withContext(Dispatchers.Default) {
            val request = Request.Builder()
                .url(url)
                .header("x-easy-eaid", easyAppId)
                .header("x-easy-euid", euid)
                .cacheControl(cacheControl)

            val data = k_2().apply {
                // A duplicate segment key replaces the earlier value. For example, ("a",1) then
                // ("a",2) gives {"a":2}.
                val params = k_2().apply {
                    segments.forEach { (key, value) ->
                        addProperty(key, value)
                    }
                }
                add("payload", params)
                // Listeners run after the payload is added. They share this object, so a listener
                // that writes "payload" would replace it.
                listeners.forEach {
                    it.onResponse(this)
                }
            }

            val body = data.toString().toRequestBody("application/json".toMediaType())
            val response = client
                .newCall(request.post(body).build())
                .execute()
            // Only the status is used, so the body is closed unread to release the connection.
            response.body?.close()

            // isSuccessful means a code from 200 to 299. Any other code becomes HttpError with the
            // status message.
            if (response.isSuccessful) {
                CacheStateResult.Success(response.code, Unit)
            } else {
                CacheStateResult.HttpError(response.code, response.message)
            }
        }
}
