/*
 * Runs cache requests on the IO dispatcher after a network check, using a lazily built client
 * without redirects. Failures come back as error results instead of thrown exceptions, so callers
 * only inspect the result.
 */
package ads.web

import app.gzip.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanvitec.cache.CacheRequest
import lanvitec.cache.CacheStateResult
import lanvitec.cache.CacheStateSource
import java.net.ConnectException

/**
 * Sends requests on the IO dispatcher with a client that does not follow redirects.
 */
class AdsRequestManager(val networkChecker: NetworkClient) : CacheStateSource {

    /**
     * Built once on the first request that gets past the network check; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one client.
     */
    private val client = lazy(NoRedirectClientProvider(this))

    override suspend fun <T> execute(request: CacheRequest<out T>): CacheStateResult<out T> =
        withContext(Dispatchers.IO) {
            // An offline device gets a ConnectException error without building the client or
            // running the request.
            if (!networkChecker.isNetworkAvailable()) {
                return@withContext CacheStateResult.Error(ConnectException())
            }
            // Anything the request throws is wrapped as an error result.
            runCatching { request.execute(client.value) }
                .getOrElse { CacheStateResult.Error(it) }
        }
}
