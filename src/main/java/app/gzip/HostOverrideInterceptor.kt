package app.gzip

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * When the system property `lorrafen.hosts` holds a base URL (e.g. `http://127.0.0.1:8080`),
 * requests to the product's own hosts (`*.example`) go to it instead, keeping path and query, with
 * the named host in the Host header; the response carries the original request, so the interceptors
 * before this one see the named host both ways. Unset, every request keeps its own host.
 */
internal object HostOverrideInterceptor : Interceptor {
    const val PROPERTY = "lorrafen.hosts"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = System.getProperty(PROPERTY)?.toHttpUrl()
        if (base == null || !request.url.host.endsWith(".example")) {
            return chain.proceed(request)
        }
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(url).header("Host", request.url.host).build())
            .newBuilder().request(request).build()
    }
}
