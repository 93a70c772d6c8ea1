/*
 * Destroys the wrapped WebView when the owning effect leaves composition.
 */
package app.promo

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

class WebViewDisposer(
    private val webView: WebView,
) : DisposableEffectResult {
    override fun dispose() {
        webView.destroy()
    }
}
