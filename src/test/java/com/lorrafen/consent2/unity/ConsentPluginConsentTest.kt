package com.lorrafen.consent2.unity

import consent5.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class ConsentPluginConsentTest {

    @Test
    fun theGameHasConsentOnceTheUserAcceptedTheTerms() {
        AppStart.start(termsAccepted = false)
        val unity = UnityMessages()
        ConsentPlugin.ConsentInit()
        ConsentPlugin.SubscribeOnConsentChanges()
        assertTrue(unity.await("EConsent").isEmpty())
        assertFalse(ConsentPlugin.HasConsent())

        // the accept button of the consent activity's terms page
        ConsentManager.create().consentRepository.consentFlow.close()

        assertEquals(true, unity.await("EConsent").single().getBoolean("consent"))
        assertTrue(ConsentPlugin.HasConsent())
    }
}
