/*
 * Hosts a full-screen ad with a locked orientation and a fixed theme, reading its state from the
 * public ad and shouldShowAd fields. When ad is null, onCreate logs a warning and finishes the
 * activity. The other lifecycle callbacks only log a warning in that case.
 */
package com.lorrafen.ads.safety.easyad

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lorrafen.advertising.AdPlacement
import com.lorrafen.advertising.R
import com.lorrafen.advertising.safety.ad.Ad
import com.lorrafen.advertising.safety.log.Logger
import com.lorrafen.advertising.safety.ui.AdHelper

class EasyAdActivity : AppCompatActivity() {

    var ad: Ad? = null
    var shouldShowAd = false

    private val adHelper = AdHelper(this, AdHelper.createAdHelperParams(AdPlacement.DEFAULT))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and theme are set before super.onCreate so the theme is in place when the
        // window is created.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        setTheme(R.style.LorraFen_PublisherEasyAd_ActivityTheme)
        super.onCreate(savedInstanceState)

        if (ad != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                throw NullPointerException()
            } else {
                throw NullPointerException()
            }
        } else {
            Logger.log.warn("[EasyAdActivity] onCreate: ad is null")
            finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        ad?.apply { if (hasFocus) throw NullPointerException() }
            ?: Logger.log.warn("[EasyAdActivity] onWindowFocusChanged: ad is null")
    }

    override fun onResume() {
        super.onResume()

        // shouldShowAd is checked first, so when it is false a null ad is not logged here.
        if (shouldShowAd) {
            ad?.apply { throw NullPointerException() }
                ?: Logger.log.warn("[EasyAdActivity] onResume: ad is null")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        ad?.apply { throw NullPointerException() }
            ?: Logger.log.warn("[EasyAdActivity] onDestroy: ad is null")
    }

    /**
     * Because super is not called, the back button does not close this screen.
     */
    override fun onBackPressed() {
    }
}
