/*
 * Sends the request on, then stores any x-easy-euid response header through the identity store.
 * This happens only when the host contains ".example". The host is read from response.request, so
 * after a redirect it is the final request's host.
 */
package app.gzip

import app.identity.AppIdentityApi
import app.identity.AppIdentityProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class EuidResponseInterceptor : Interceptor {
    private val euidStore: AppIdentityApi = AppIdentityProvider.getInstance()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val request = response.request
        if (request.url.host.contains(".example")) {
            val headerValue = response.header("x-easy-euid")
            if (headerValue != null) {
                euidStore.setEuid(headerValue)
            }
        }
        return response
    }
}
