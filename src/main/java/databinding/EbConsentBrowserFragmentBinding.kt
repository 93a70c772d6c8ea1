package databinding

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Binding of eb_consent_browser_fragment, built by ConsentBrowserBinder.
 */
class EbConsentBrowserFragmentBinding(
    private val rootView: View,
    val errorContent: ErrorContent,
    val progressBar: CircularProgressIndicator,
    val toolbar: MaterialToolbar,
    val webview: WebView
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The error panel: its message, the retry button and the retry progress. */
    class ErrorContent(
        val errorContainer: ConstraintLayout,
        val errorMessage: TextView,
        val retryAction: Button,
        val retryProgressBar: CircularProgressIndicator
    ) : ViewBinding {
        override fun getRoot(): View = errorContainer
    }
}
