/*
 * Downloads one URL into a target file through the repository's settings executor, retrying on any
 * non-success result. The final result is mapped to a CacheResult: HTTP errors keep their status
 * code, and other errors carry none.
 */
package lanvitec.cache.state

import app.cache2.CacheStore.CacheResult
import lanvitec.cache.CacheStateResult
import lanvitec.web.FileRequest
import java.io.File
import kotlinx.coroutines.delay

/**
 * Fetches a single URL to a file, retrying up to 3 times before failing.
 */
internal class CacheUrlFetcher(private val repository: CacheStateRepositoryImpl,
                               private val urlPart: String,
                               private val target: File) {
    /**
     * The when is exhaustive over the three CacheStateResult kinds.
     */
    suspend fun run(): CacheResult = when (val result = drop()) {
        is CacheStateResult.Success -> success()
        is CacheStateResult.HttpError -> failWithCode(result.code)
        is CacheStateResult.Error -> failWithoutCode()
    }

    private suspend fun drop(): CacheStateResult<*> {
        var result = repository.settings.execute(getSettingRequest())

        var attempt = 0

        // Makes at most four requests, waiting 3, 7, then 15 seconds between them, so the delays
        // add up to 25 seconds at most.
        while (result !is CacheStateResult.Success && attempt < CACHE_RETRY_DELAYS.size) {
            val delaySeconds = CACHE_RETRY_DELAYS[attempt]

            attempt++

            delay(delaySeconds * 1000L)

            result = repository.settings.execute(getSettingRequest())
        }

        return result
    }

    /**
     * A new request is built for every attempt, always with the same file and URL.
     */
    private fun getSettingRequest() = FileRequest(file = target, url = urlPart)

    private companion object {
        private val CACHE_RETRY_DELAYS = intArrayOf(3, 7, 15)
    }
}

private fun success(): CacheResult = CacheResult.Success
private fun failWithoutCode(): CacheResult = CacheResult.Failure(errorCode = null)
private fun failWithCode(code: Int): CacheResult = CacheResult.Failure(code)
