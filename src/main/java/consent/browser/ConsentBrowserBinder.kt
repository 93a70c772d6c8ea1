/*
 * Builds EbConsentBrowserFragmentBinding from the fragment's root view by looking up each required
 * child by ID. It checks the error panel and its three children first, then the progress bar,
 * toolbar and WebView. The lookups run in that fixed order and stop at the first missing view,
 * throwing NullPointerException with that ID's resource name.
 */
package consent.browser

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.EbConsentBrowserFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.unity3d.player.R

internal object ConsentBrowserBinder : (View) -> EbConsentBrowserFragmentBinding {
    override fun invoke(view: View): EbConsentBrowserFragmentBinding {
        // missingId always names the root-level view being looked up, so a throw after a failed
        // lookup reports exactly that view.
        var missingId = R.id.errorContent
        val errorContent = ViewBindings.findChildViewById<View>(view, R.id.errorContent)
        if (errorContent != null) {
            // The panel is cast without a check, so a view with that ID that is not a
            // ConstraintLayout throws ClassCastException.
            val errorContainer = errorContent as ConstraintLayout
            // The panel's children are tracked separately, and their names are resolved through
            // the panel's resources.
            var missingErrorContentId = R.id.errorMessage
            val errorMessage = ViewBindings.findChildViewById<TextView>(errorContent, R.id.errorMessage)
            if (errorMessage != null) {
                missingErrorContentId = R.id.retryAction
                val retryAction = ViewBindings.findChildViewById<Button>(errorContent, R.id.retryAction)
                if (retryAction != null) {
                    missingErrorContentId = R.id.retryProgressBar
                    val retryProgressBar =
                        ViewBindings.findChildViewById<CircularProgressIndicator>(errorContent, R.id.retryProgressBar)
                    if (retryProgressBar != null) {
                        val errorBinding = EbConsentBrowserFragmentBinding.ErrorContent(errorContainer, errorMessage, retryAction, retryProgressBar)
                        missingId = R.id.progressBar
                        val progressBar =
                            ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.progressBar)
                        if (progressBar != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                missingId = R.id.webview
                                val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webview)
                                if (webView != null) {
                                    // the root view must be a ConstraintLayout
                                    view as ConstraintLayout
                                    return EbConsentBrowserFragmentBinding(view, errorBinding, progressBar, toolbar, webView)
                                }
                            }
                        }
                        // Reached when the progress bar, toolbar or WebView is missing. Example:
                        // the progress bar is found but the toolbar is not, so missingId is
                        // R.id.toolbar.
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                    }
                }
            }
            // Reached when any of the panel's three children is missing.
            throw NullPointerException(
                "Missing required view with ID: " + errorContent.resources.getResourceName(missingErrorContentId)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
