/*
 * Teardown callback for the settings binding, which detaches the WebView from its parent before
 * destroying it.
 */
package app.ui.clicks

import app.webview.prepareForDestroy
import databinding.EbConsentPrivacySettingsFragmentBinding

object WebViewDestroyer: (EbConsentPrivacySettingsFragmentBinding) -> Unit {

    override fun invoke(binding: EbConsentPrivacySettingsFragmentBinding) {
        val webView = binding.webview
        webView.prepareForDestroy(removeFromParent = true)
        webView.destroy()
    }
}
