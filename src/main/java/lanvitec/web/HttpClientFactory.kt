/*
 * Runs once through the manager's lazy property and derives a client from the config client that
 * keeps its settings, adds HttpAgentInterceptor and follows no redirects.
 */
package lanvitec.web

import android.content.Context
import app.gzip.HttpAgentInterceptor
import okhttp3.OkHttpClient

/**
 * Factory to lazily initialize client
 */
internal class HttpClientFactory(
    private val manager: LanviTecRequestManager,
    private val appContext: Context
) : () -> OkHttpClient {

    override fun invoke(): OkHttpClient =
        manager.config.getClient()
            .newBuilder()
            .addInterceptor(HttpAgentInterceptor(appContext))
            // We must not follow url redirect
            .followSslRedirects(false)
            .followRedirects(false)
            .build()
}
