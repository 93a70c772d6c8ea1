package com.lorrafen.consent2.unity

import adpreferences.AdPrefsFragment
import android.app.Activity
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import consent.adprefs.cache.ConsentIds
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class AdPrefsPageTest {

    @Test
    fun thePreferencesLoadFromTheBundledVendorListWhenTheServerHasNone() {
        // outside the EU, and the server answers no vendor list
        val server = AppStart.withServer()
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConsentPlugin.ShowPrivacyPreferences()
        ShadowLooper.idleMainLooper()
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val model = (consent.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AdPrefsFragment).viewModel

        TestStore.until { model.hasChanges.value == true || model.event.value != null }
        assertNotEquals(ConsentIds.RequiredVendorIds, model.event.value)
        // the header and the purposes of the list
        assertTrue(model.items.value!!.size > 1)
        server.stop()
    }
}
