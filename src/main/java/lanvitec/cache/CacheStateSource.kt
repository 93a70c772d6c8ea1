package lanvitec.cache

/**
 * Runs cross-promo requests; every failure comes back as a CacheStateResult, never thrown.
 */
interface CacheStateSource {
    suspend fun <T> execute(request: CacheRequest<out T>): CacheStateResult<out T>
}
