/*
 * Runs cache requests on the IO dispatcher through one client that is built lazily, because the
 * factory reads this manager's config, which must be assigned first. Network availability is
 * checked before anything else, so with no network the result is Error(ConnectException) and the
 * client is never built. Otherwise the request runs against that client, and anything it throws is
 * returned as Error instead of reaching the caller.
 */
package lanvitec.web

import android.content.Context
import app.gzip.DefaultNetworkClient
import app.gzip.NetworkClient
import lanvitec.cache.CacheRequest
import lanvitec.cache.CacheStateResult
import lanvitec.cache.CacheStateSource
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

internal class LanviTecRequestManager(context: Context, config: DefaultNetworkClient) :
    CacheStateSource {

    val config: NetworkClient = config

    /**
     * Separate client built from the config client, with its own interceptor and redirects disabled
     */
    private val httpClient: Lazy<OkHttpClient> =
        lazy(HttpClientFactory(this, context))

    override suspend fun <T> execute(
        request: CacheRequest<out T>
    ): CacheStateResult<out T> = withContext(Dispatchers.IO) {
        // Check for network connection
        if (!config.isNetworkAvailable()) {
            return@withContext CacheStateResult.Error(ConnectException())
        }

        try {
            return@withContext request.execute(httpClient.value)
        } catch (error: Throwable) {
            return@withContext CacheStateResult.Error(error)
        }
    }
}
