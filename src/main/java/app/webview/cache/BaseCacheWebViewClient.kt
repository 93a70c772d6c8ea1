/*
 * A WebViewClient that answers requests from an in-memory byte map backed by cached files and
 * sends load errors to the PromoWebView callback. shouldInterceptRequest casts itself to
 * CacheWebViewClient, takes bytes from its map or otherwise loads them synchronously through
 * CacheFileLoader, which also fills the map. It then returns a full response or, for a Range
 * header, a partial one. A null URL, missing data or any exception gives null, which lets WebView
 * load the resource normally.
 */
package app.webview.cache

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import lanvitec.log.LanviTecLog
import app.promo.PromoWebView
import java.io.ByteArrayInputStream
import java.util.Locale
import kotlinx.coroutines.runBlocking

internal abstract class BaseCacheWebViewClient(
    private val webViewCallback: PromoWebView.Callback
) : WebViewClient() {

    @RequiresApi(Build.VERSION_CODES.M)
    final override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)

        // For main-frame requests, super already forwards to the deprecated overload, which calls onError.
        if (!request.isForMainFrame) {
            // Subframe and subresource errors reach onError only from this branch.
            val errorMessage = error.description.toString()
            onError(errorMessage)
        }
    }

    final override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // Every error that arrives through this overload is logged and reported to the callback.
        onError(description)
    }

    final override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url?.toString()
        val etsMessage = "shouldInterceptRequest:$url"
        LanviTecLog.d(etsMessage)

        val requestHeaders = request?.requestHeaders
        // For the header "bytes=100-", substringAfter gives "100-" and substringBefore gives
        // "100", so rangeFrom is 100. A missing header, or "bytes=-500" with an empty start, gives
        // null and therefore a full response.
        val rangeHeader = requestHeaders?.get("Range")
        // Start offset of a "bytes=<from>-<to>" range header, if it parses
        val rangeFrom = rangeHeader
            ?.substringAfter("bytes=")
            ?.substringBefore("-")
            ?.toIntOrNull()

        // Every subclass must be a CacheWebViewClient, because this cast sits outside the try and
        // would throw for any other type.
        val cacheClient = this as CacheWebViewClient

        return when {
            url == null -> null
            // Favicon requests get an empty body instead of a cache lookup. Its URL contains
            // "ico", so the MIME type comes out as image/png.
            url.lowercase(Locale.ROOT).contains("/favicon.ico") -> {
                LanviTecLog.d("$etsMessage:favicon")
                WebResourceResponse(
                    CacheWebViewClient.getMimeType(url),
                    "",
                    ByteArrayInputStream(ByteArray(0))
                )
            }
            else -> {
                try {
                    val rawData: ByteArray? =
                        if (cacheClient.cache.containsKey(url)) {
                            cacheClient.cache[url]
                        } else {
                            // runBlocking holds the calling thread until the file has been read,
                            // so the response can be returned synchronously.
                            runBlocking {
                                CacheFileLoader(cacheClient, url)()
                            }
                        }
                    // With no bytes, the result is null and WebView loads the resource itself.
                    rawData?.let {
                        when (rangeFrom) {
                            null -> {
                                LanviTecLog.d("$etsMessage:full")
                                WebResourceResponse(
                                    CacheWebViewClient.getMimeType(url),
                                    "",
                                    ByteArrayInputStream(rawData)
                                )
                            }
                            else -> CacheWebViewClient.buildRangeResponse(url, rawData, rangeFrom)
                        }
                    }
                } catch (e: Exception) {
                    // Failures in the cache lookup, the file read or the range response are logged
                    // here and give null.
                    LanviTecLog.e("$etsMessage:failed:${e.message}")
                    null
                }
            }
        }
    }

    /**
     * Both onReceivedError overloads end here, so each reported error causes one log line and one
     * onLoadError call.
     */
    private fun onError(errorMessage: String?) {
        val etsMessage = "onErrorReceived:$errorMessage"
        LanviTecLog.e(etsMessage)

        webViewCallback.onLoadError()
    }
}
