package com.lorrafen.consent2.unity

import adpreferences.AdPrefsFragment
import adpreferences.PurposeItemData2
import android.app.Activity
import app.consent.gdpr.GdprConsentState
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class AdPrefsSaveTest {

    @Test
    fun saveInTheNotSavedDialogStoresTheChangedChoice() {
        val server = AppStart.withServer()
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConsentPlugin.ShowPrivacyPreferences()
        ShadowLooper.idleMainLooper()
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val model = (consent.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer) as AdPrefsFragment).viewModel
        TestStore.until { model.hasChanges.value == true }
        // the first open (no GDPR choice yet, the bundled vendor list) switches on the leg-int purposes
        // and their vendors, and consents no vendor whose id is a purpose id
        assertEquals(GdprConsentState.UNKNOWN, model.consentManager.getGdprState().getConsentState())
        val reset = model.adPrefsCache.consentConfig.vendorListStateInfo!!
        assertTrue(reset.legIntPurposes[2] && reset.legIntPurposes[7])
        assertTrue(reset.legIntVendors[31])
        assertEquals(emptyList<Int>(), listOf(2, 7, 8, 9, 10, 11).filter { reset.vendors[it] })

        val purpose = model.items.value!!.filterIsInstance<PurposeItemData2>().first()
        val chosen = !purpose.isSelected
        model.onPurposeToggled(purpose)

        // back with an unsaved change asks whether to save; Save stores the choice
        consent.get().onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val stored = model.consentManager.getGdprState().getStateInfo().vendorListStateInfo!!.purposes
        assertEquals(chosen, stored[purpose.purposeData.id])
        server.stop()
    }
}
