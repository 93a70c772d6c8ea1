package app.webview

import android.view.View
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

/**
 * For an ad's view, which holds its WebViews somewhere inside: stops every WebView in the tree and,
 * with removeFromParent, takes the view itself out of its parent, before the SDK's destroy().
 */
fun View.prepareForDestroy(removeFromParent: Boolean) {
    if (this is WebView) {
        prepareForDestroy(false)
    } else if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).prepareForDestroy(false)
        }
    }
    if (removeFromParent) {
        (parent as? ViewGroup)?.removeView(this)
    }
}
