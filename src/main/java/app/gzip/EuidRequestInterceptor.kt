/*
 * Adds the stored euid as an x-easy-euid header to requests whose host contains ".example". Other
 * requests pass through unchanged. A null or empty euid leaves the header out, but the request is
 * still rebuilt.
 */
package app.gzip

import app.identity.AppIdentityApi
import app.identity.AppIdentityProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class EuidRequestInterceptor : Interceptor {
    private val euidStore: AppIdentityApi = AppIdentityProvider.getInstance()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var req = chain.request()
        // Substring test, so a host such as "api.example.com" matches.
        if (req.url.host.contains(".example")) {
            val builder = req.newBuilder()
            val euid = euidStore.getEuid()
            if (!euid.isNullOrEmpty()) {
                builder.header("x-easy-euid", euid)
            }
            req = builder.build()
        }
        return chain.proceed(req)
    }
}
