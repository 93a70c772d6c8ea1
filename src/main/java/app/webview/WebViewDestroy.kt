package app.webview

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Stops the page and, with removeFromParent, takes the WebView out of its parent, so that the
 * destroy() that follows runs outside the view hierarchy.
 */
fun WebView.prepareForDestroy(removeFromParent: Boolean) {
    stopLoading()
    if (removeFromParent) {
        (parent as? ViewGroup)?.removeView(this)
    }
}
