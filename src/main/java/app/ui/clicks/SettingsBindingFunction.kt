/*
 * Builds the fragment's binding by looking up the progress bar, toolbar and WebView under the root
 * view, in that order, and casting the root to ConstraintLayout. id always holds the view
 * currently being looked up. When a lookup returns null, the thrown NullPointerException therefore
 * names the first missing view's resource. A view of the wrong type fails its cast with a
 * ClassCastException instead.
 */
package app.ui.clicks

import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.EbConsentPrivacySettingsFragmentBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.unity3d.player.R
import androidx.viewbinding.ViewBindings

object SettingsBindingFunction: (View) -> EbConsentPrivacySettingsFragmentBinding {

    override fun invoke(view: View): EbConsentPrivacySettingsFragmentBinding {
        // For example, if only the toolbar is missing, id is R.id.toolbar when control reaches the
        // throw, and the message names that resource.
        var id = R.id.progressBar
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as CircularProgressIndicator?
        if (progressBar != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MaterialToolbar?
            if (toolbar != null) {
                id = R.id.webview
                val webview = ViewBindings.findChildViewById<View>(view, R.id.webview) as WebView?
                if (webview != null) {
                    // If the root is not a ConstraintLayout, this cast throws before any binding
                    // is created.
                    view as ConstraintLayout
                    return EbConsentPrivacySettingsFragmentBinding(view, progressBar, toolbar, webview)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + (view.resources.getResourceName(id)))
    }
}
