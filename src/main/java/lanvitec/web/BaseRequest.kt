/*
 * Base for GET requests that append the gps_adid query parameter to the URL; FORCE_NETWORK makes
 * every built request skip OkHttp's cache and go to the network.
 */
package lanvitec.web

import lanvitec.cache.CacheRequest
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

internal abstract class BaseRequest<T>(
    val url: String,
    val adid: String?
) : CacheRequest<T> {

    private val cacheControl = CacheControl.FORCE_NETWORK

    fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl()
            .newBuilder()
            .addQueryParameter("gps_adid", adid)
            .build()
        return Request.Builder().get().url(httpUrl).cacheControl(cacheControl).build()
    }
}
