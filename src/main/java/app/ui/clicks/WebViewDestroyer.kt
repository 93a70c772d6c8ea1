package app.ui.clicks

import app.binding.EbConsentPrivacySettingsFragmentBinding

object WebViewDestroyer: (EbConsentPrivacySettingsFragmentBinding) -> Unit {

    override fun invoke(binding: EbConsentPrivacySettingsFragmentBinding) {
        val webView = binding.webview
        a1.h_2.s(webView, true)
        // After destroy() the WebView must not be used again.
        webView.destroy()
    }
}
