package databinding

import android.view.View
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Binding of eb_consent_privacy_settings_fragment, built by SettingsBindingFunction.
 */
class EbConsentPrivacySettingsFragmentBinding(
    private val rootView: View,
    val progressBar: CircularProgressIndicator,
    val toolbar: MaterialToolbar,
    val webview: WebView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
