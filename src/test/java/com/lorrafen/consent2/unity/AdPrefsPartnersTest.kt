package com.lorrafen.consent2.unity

import adpreferences.AdPrefsFragment
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import consent5.ConsentManager
import consent5.ConsentStep
import org.junit.After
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
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdPrefsPartnersTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(locale)

    @Test
    fun turningSelectAllOffWithdrawsTheAnalyticsLegitimateInterestItGave() {
        Locale.setDefault(Locale.GERMANY)
        val server = AppStart.withServer(termsAccepted = false)
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(TestStore.until { ConsentPlugin.IsEuRegion() })
        // the user accepted the consent flow's terms and ads consent pages, then opens the ad preferences
        val flow = ConsentManager.create().consentRepository.consentFlow
        flow.close()
        assertTrue(TestStore.until { flow.consentFlow.blockingFirst() == ConsentStep.SHOW_ADS_CONSENT })
        flow.close()
        assertTrue(TestStore.until { flow.consentFlow.blockingFirst() == ConsentStep.FINISH })
        ConsentPlugin.ShowPrivacyPreferences()
        ShadowLooper.idleMainLooper()
        val consent = Robolectric.buildActivity(ConsentActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        fun screen() = consent.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        val prefs = (screen() as AdPrefsFragment).viewModel
        assertTrue(TestStore.until { prefs.hasChanges.value == true })
        // the partners button at the foot of the preferences
        val prefsList = screen()!!.requireView().requireViewById<RecyclerView>(R.id.list)
        assertTrue(TestStore.until {
            prefsList.scrollToPosition(prefsList.adapter!!.itemCount - 1)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            prefsList.findViewById<View>(R.id.partners) != null
        })
        prefsList.requireViewById<View>(R.id.partners).performClick()
        assertTrue(TestStore.until { screen() is PartnersFragment && screen()!!.isResumed })

        val partners = screen() as PartnersFragment
        val list = partners.requireView().requireViewById<RecyclerView>(R.id.partnersList)
        fun selectAll() = list.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<SwitchMaterial>(R.id.mainSwitch)
        fun etsLegInt() = partners.viewModel.adPrefsCache.consentInfo.analyticsListStateInfo.legIntConsent[AnalyticsData.ETS]
        // select all on grants it
        assertEquals(false, selectAll().isChecked)
        selectAll().performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, selectAll().isChecked)
        assertEquals(true, etsLegInt())
        // select all off withdraws the legitimate interest it gave
        selectAll().performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, selectAll().isChecked)
        assertEquals(false, etsLegInt())
        server.stop()
    }
}
