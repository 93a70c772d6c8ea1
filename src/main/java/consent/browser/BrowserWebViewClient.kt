/*
 * Maps WebView load failures to BrowserViewModel.ErrorType values passed to the abstract
 * notifyError. It handles mailto: and tel: links by starting a system activity instead of loading
 * them. Subclasses supply notifyError; the fragment's subclass forwards it to the view model.
 */
package consent.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.annotation.TargetApi

internal abstract class BrowserWebViewClient : WebViewClient() {

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError
    ) {
        // Only main-frame failures count, so failing subresources such as images do not show the
        // error screen.
        if (request != null && request.isForMainFrame) {
            notifyError(BrowserViewModel.ErrorType.INTERNET)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request != null && request.isForMainFrame) {
            notifyError(BrowserViewModel.ErrorType.HTTP)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The base implementation cancels the load, so a certificate problem always ends in the
        // CERT error.
        super.onReceivedSslError(view, handler, error)
        notifyError(BrowserViewModel.ErrorType.CERT)
    }

    /**
     * Returning true keeps the WebView from loading the URL; a mailto: or tel: link with no app to
     * receive it is swallowed the same way.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean =
        try {
            handleSpecialUrl(webView.context, url)
        } catch (e: ActivityNotFoundException) {
            true
        }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean =
        try {
            handleSpecialUrl(webView.context, request.url.toString())
        } catch (e: ActivityNotFoundException) {
            true
        }

    @Suppress("deprecation")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // This older callback carries no request, so every failure it reports counts as an
        // INTERNET error.
        notifyError(BrowserViewModel.ErrorType.INTERNET)
    }

    abstract fun notifyError(error: BrowserViewModel.ErrorType)

    companion object {
        // Example: "tel:123" starts ACTION_DIAL and returns true, while an https URL returns false
        // and the WebView loads it. startActivity may throw ActivityNotFoundException, which both
        // callers catch.
        fun handleSpecialUrl(context: Context, url: String): Boolean =
            when {
                url.startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse(url)
                    }
                    context.startActivity(intent)
                    true
                }
                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse(url)
                    }
                    context.startActivity(intent)
                    true
                }
                else -> false
            }
    }
}
