/*
 * Returns a new blank 1×1 ARGB_8888 bitmap as WebView's default video poster.
 */
package app.webview.cache

import android.graphics.Bitmap
import android.webkit.WebChromeClient

internal class DefaultPosterChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap? {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

}
