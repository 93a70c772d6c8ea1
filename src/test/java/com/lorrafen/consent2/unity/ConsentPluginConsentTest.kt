package com.lorrafen.consent2.unity

import ads.admob.AdMobExtras
import android.app.Activity
import com.lorrafen.ads.unity.AdsPlugin
import com.unity3d.player.UnityPlayer
import consent5.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.AppStart
import testing.TestStore
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class ConsentPluginConsentTest {

    @Test
    fun theGameAndTheAdNetworksHaveConsentOnceTheUserAcceptedTheTerms() {
        // The ads graph routes each consent status to the ad networks once it is built.
        AppStart.withServer(config = """{"ads":${AdsGame.DEFAULT_ADS}}""", termsAccepted = false)
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val unity = UnityMessages()
        AdsPlugin.AdsInit("{}")
        unity.await("EASdkInitialized")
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
