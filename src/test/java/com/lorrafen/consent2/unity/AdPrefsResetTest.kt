package com.lorrafen.consent2.unity

import adpreferences.AdPrefsFragment
import android.app.Activity
import app.consent.gdpr.GdprConsentState
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import org.junit.Assert.assertEquals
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
class AdPrefsResetTest {

    @Test
    fun theFirstOpenSwitchesOnTheLegIntPurposesAndNoVendorByAPurposeId() {
        // no GDPR choice yet, and the bundled vendor list (vendors 31, 82, ... each with a leg-int purpose)
        val server = AppStart.withServer()
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConsentPlugin.ShowPrivacyPreferences()
        ShadowLooper.idleMainLooper()
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val model = (consent.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AdPrefsFragment).viewModel
        TestStore.until { model.hasChanges.value == true }
        assertEquals(GdprConsentState.UNKNOWN, model.consentManager.getGdprState().getConsentState())

        // what Save would store
        val state = model.adPrefsCache.consentConfig.vendorListStateInfo!!
        assertTrue(state.legIntPurposes[2] && state.legIntPurposes[7])
        assertTrue(state.legIntVendors[31])
        assertEquals(emptyList<Int>(), listOf(2, 7, 8, 9, 10, 11).filter { state.vendors[it] })
        server.stop()
    }
}
