/*
 * Holds the FileCacheStore and the per-URL byte map that BaseCacheWebViewClient and
 * CacheFileLoader read and fill. It also offers helpers that guess a MIME type from the URL and
 * build HTTP 206 range responses.
 */
package app.webview.cache

import android.webkit.WebResourceResponse
import lanvitec.log.LanviTecLog
import app.promo.PromoWebView
import lanvitec.cache.FileCacheStore
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection

internal class CacheWebViewClient(
    webViewCallback: PromoWebView.Callback,
    val cacheStore: FileCacheStore
) : BaseCacheWebViewClient(webViewCallback) {

    /**
     * Keyed by the full request URL. Entries are only added, never evicted, so every loaded file
     * stays in memory.
     */
    val cache = mutableMapOf<String, ByteArray?>()

    companion object {

        // Substrings are checked in order and the first match wins. For example,
        // "clip.mp4?thumb=jpg" yields video/mp4, and a URL matching nothing yields an empty
        // string.
        fun getMimeType(url: String) = when {
            url.contains("mp4") -> "video/mp4"
            url.contains("jpg") -> "image/jpeg"
            url.contains("gif") -> "image/gif"
            url.contains("png") -> "image/png"
            url.contains("ico") -> "image/png"
            url.contains("flv") -> "video/x-flv"
            url.contains("3gp") -> "video/3gpp"
            url.contains("mov") -> "video/quicktime"
            url.contains("avi") -> "video/x-msvideo"
            else -> ""
        }

        // For 1000 bytes and rangeFrom 100, the response has Content-Range "bytes 100-999/1000",
        // Content-Length 900 and a stream of 900 bytes starting at offset 100, all with status
        // 206.
        fun buildRangeResponse(url: String, rawData: ByteArray, rangeFrom: Int): WebResourceResponse {
            LanviTecLog.d("buildRangeResponse:$url")
            val respLength = rawData.size
            val mime = getMimeType(url)
            val contentRange = "bytes ${rangeFrom}-${respLength - 1}/$respLength"
            return WebResourceResponse(
                mime,
                "",
                HttpURLConnection.HTTP_PARTIAL,
                "OK",
                mapOf<String,String>(
                    "Content-Range" to contentRange,
                    "Content-Type" to mime,
                    "Content-Length" to (respLength - rangeFrom).toString()
                ),
                ByteArrayInputStream(rawData, rangeFrom, respLength - rangeFrom)
            )
        }
    }
}
