/*
 * Tears down a binding's WebView, first prepareForDestroy with removeFromParent, then destroy();
 * the fragment passes it to viewBinding alongside ConsentBrowserBinder.
 */
package consent.browser

import databinding.EbConsentBrowserFragmentBinding
import app.webview.prepareForDestroy

internal object WebViewDestroyer : (EbConsentBrowserFragmentBinding) -> Unit {
    override fun invoke(binding: EbConsentBrowserFragmentBinding) {
        with(binding.webview) {
            prepareForDestroy(removeFromParent = true)
            destroy()
        }
    }
}
