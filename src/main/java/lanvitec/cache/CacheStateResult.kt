package lanvitec.cache

/**
 * The one result of a cross-promo HTTP request (file download, pixel, click header). A Response
 * is any answer from the server: Success for a 2xx (or a found Location header), HttpError
 * otherwise. Error is a failure before any answer (no network, IO failure, malformed url).
 */
sealed class CacheStateResult<out T> {

    sealed class Response<out T>(val statusCode: Int) : CacheStateResult<T>()

    data class Success<out T>(val code: Int, val value: T) : Response<T>(code)

    data class HttpError(val code: Int, val message: String) : Response<Nothing>(code)

    data class Error(val throwable: Throwable) : CacheStateResult<Nothing>()
}
