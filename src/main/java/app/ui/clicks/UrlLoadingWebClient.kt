/*
 * Routes every WebView navigation through handleUrl and turns load failures into one
 * onLoadingError callback. Both URL-override overloads and all three error callbacks are final, so
 * subclasses change behaviour only through the two abstract methods.
 */
package app.ui.clicks

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

internal abstract class UrlLoadingWebClient : WebViewClient() {

    /**
     * The result goes straight back to WebView, where true stops it from loading the URL itself.
     */
    abstract fun handleUrl(url: String): Boolean

    // Called when a page load fails; the implementation closes the hosting screen.
    protected abstract fun onLoadingError()

    @Suppress("OVERRIDE_DEPRECATION")
    final override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return handleUrl(url)
    }

    final override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        return handleUrl(request.url.toString())
    }

    @Suppress("OVERRIDE_DEPRECATION")
    final override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        onLoadingError()
    }

    @TargetApi(Build.VERSION_CODES.M)
    final override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        // Only main-frame failures count, so errors in subresources such as images leave the page
        // open.
        if (request.isForMainFrame) {
            error.errorCode
            onLoadingError()
        }
    }

    final override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        errorResponse.statusCode
        // This callback has no main-frame check, so an HTTP error status on any request triggers
        // it.
        onLoadingError()
    }
}
