/*
 * Shows an ad's click URL in a WebView, either full screen with a browser theme or as a popup over
 * the bottom half of the screen. The intent extras KEY_IS_POPUP and KEY_CLICK_URL choose the mode
 * and the page.
 */
package com.lorrafen.ads.safety.easyad

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.lorrafen.advertising.R
import app.util.android.screenSize

class EasyAdBrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val isPopup = intent.getBooleanExtra(KEY_IS_POPUP, false)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        // Popups keep the theme declared for the activity.
        if (!isPopup) {
            setTheme(R.style.LorraFen_Ads_BrowserTheme)
        }
        super.onCreate(savedInstanceState)

        val webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.webViewClient = WebViewClient()

        if (isPopup) {
            // A screenSize.y of 1920 gives a popup 960 tall. If the size is unknown, the popup
            // fills its parent.
            val exactHalfHeight = screenSize?.y?.div(2)
                ?: ViewGroup.LayoutParams.MATCH_PARENT
            webView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, exactHalfHeight, Gravity.BOTTOM
            )
        }
        setContentView(webView)
        // A popup closes on an outside touch; a full-screen page does not.
        setFinishOnTouchOutside(isPopup)

        webView.loadUrl(intent.getStringExtra(KEY_CLICK_URL) ?: "")
    }

    companion object {

        const val KEY_IS_POPUP = "KEY_IS_POPUP"
        const val KEY_CLICK_URL = "KEY_CLICK_URL"
    }
}
