package com.lorrafen.consent2.unity

import ads.admob.AdMobExtras
import consent5.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.TestStore
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class ConsentPluginConsentTest {

    @Test
    fun theGameAndTheAdNetworksHaveConsentOnceTheUserAcceptedTheTerms() {
        AppStart.start(termsAccepted = false)
        val unity = UnityMessages()
        ConsentPlugin.ConsentInit()
        ConsentPlugin.SubscribeOnConsentChanges()
        assertTrue(unity.await("EConsent").isEmpty())
        assertFalse(ConsentPlugin.HasConsent())
        assertFalse(AdMobExtras.extras.containsKey("npa"))

        // the accept button of the consent activity's terms page
        ConsentManager.create().consentRepository.consentFlow.close()

        assertEquals(true, unity.await("EConsent").single().getBoolean("consent"))
        assertTrue(ConsentPlugin.HasConsent())
        // AdMob is asked for personalized ads
        TestStore.until { AdMobExtras.extras.containsKey("npa") }
        assertEquals("0", AdMobExtras.extras.getString("npa"))
    }
}
