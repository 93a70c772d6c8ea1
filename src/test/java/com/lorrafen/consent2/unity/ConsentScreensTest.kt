package com.lorrafen.consent2.unity

import android.app.Activity
import androidx.fragment.app.Fragment
import app.ui.clicks.ConsentPrivacySettingsFragment
import adpreferences.AdPrefsFragment
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import consent.browser.BrowserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppStart

/** The game's Show* calls open the consent activity on the screen each one names. */
@RunWith(RobolectricTestRunner::class)
class ConsentScreensTest {

    @Before
    fun setUp() = AppStart.start()

    @Test
    fun eachShowCallOpensItsScreen() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()

        /** Makes the call from the game's activity, then starts the activity it asked for: the screen on top. */
        fun screenOpenedBy(call: () -> Unit): Fragment {
            call()
            ShadowLooper.idleMainLooper()
            val intent = shadowOf(game).nextStartedActivity
            assertEquals(ConsentActivity::class.java.name, intent.component!!.className)
            val consent = Robolectric.buildActivity(ConsentActivity::class.java, intent).setup()
            ShadowLooper.idleMainLooper()
            val screen = consent.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            // The user leaves the screen before the game's next call.
            consent.pause().stop().destroy()
            return screen
        }

        val terms = screenOpenedBy { ConsentPlugin.ShowTerms() }
        assertTrue(terms is BrowserFragment)
        assertEquals("https://studio.example/terms.no-nav", terms.requireArguments().getString("KEY_URL"))

        val policy = screenOpenedBy { ConsentPlugin.ShowPrivacyPolicy() }
        assertTrue(policy is BrowserFragment)
        assertEquals("https://studio.example/privacy.no-nav", policy.requireArguments().getString("KEY_URL"))

        assertTrue(screenOpenedBy { ConsentPlugin.ShowPrivacyPreferences() } is AdPrefsFragment)
        assertTrue(screenOpenedBy { ConsentPlugin.ShowPrivacySettings() } is ConsentPrivacySettingsFragment)
        // "see more" on the game's e-privacy notice opens the ad preferences
        assertTrue(screenOpenedBy { ConsentPlugin.EPrivacySeeMore() } is AdPrefsFragment)
    }
}
