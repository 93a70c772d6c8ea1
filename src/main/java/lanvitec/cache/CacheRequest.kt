package lanvitec.cache

import okhttp3.OkHttpClient

/**
 * One request that the request executor runs with its own client.
 */
interface CacheRequest<T> {
    suspend fun execute(client: OkHttpClient): CacheStateResult<T>
}
