/*
 * Derives a client from the network checker's OkHttp client with plain and SSL redirects turned
 * off; newBuilder keeps the base client's other settings.
 */
package ads.web

import okhttp3.OkHttpClient

internal class NoRedirectClientProvider(private val manager: AdsRequestManager) : () -> OkHttpClient {

    override fun invoke(): OkHttpClient = manager.networkChecker.getClient()
        .newBuilder()
        .followSslRedirects(false)
        .followRedirects(false)
        .build()
}
