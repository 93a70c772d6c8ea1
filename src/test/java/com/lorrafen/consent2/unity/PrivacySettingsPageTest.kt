package com.lorrafen.consent2.unity

import android.app.Activity
import android.webkit.WebView
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.lorrafen.identification.unity.IdentificationPlugin
import com.unity3d.player.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsPageTest {

    @Test
    fun thePrivacySettingsPageLoadsWithTheInstallationId() {
        AppStart.start()
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConsentPlugin.ShowPrivacySettings()
        ShadowLooper.idleMainLooper()
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val screen = consent.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        val page = shadowOf(screen.requireView().findViewById<WebView>(R.id.webview))

        TestStore.until { page.lastLoadedUrl != null }
        assertEquals("https://consent.vendor.example/setup", page.lastLoadedUrl)
        assertEquals(IdentificationPlugin.GetInstallationId(), page.lastAdditionalHttpHeaders["X-Easy-Installation-Id"])
    }
}
