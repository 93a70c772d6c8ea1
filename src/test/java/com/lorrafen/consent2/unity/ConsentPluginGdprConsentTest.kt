package com.lorrafen.consent2.unity

import android.app.Activity
import android.preference.PreferenceManager
import com.lorrafen.ads.unity.AdsPlugin
import com.unity3d.player.UnityPlayer
import consent5.ConsentManager
import consent5.ConsentStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AdsGame
import testing.AppStart
import testing.TestStore
import testing.UnityMessages
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ConsentPluginGdprConsentTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(locale)

    /** A value the stand-in of an ad network's SDK keeps (a package-private static). */
    private fun kept(className: String, field: String): Any? =
        Class.forName(className).getDeclaredField(field).apply { isAccessible = true }.get(null)

    @Test
    fun inTheEuOguryGetsTheTcfStringOfAUserWhoAccepted() {
        Locale.setDefault(Locale.GERMANY)
        val server = AppStart.withServer(config = """{"ads":${AdsGame.DEFAULT_ADS}}""", termsAccepted = false)
        // the TCF string of the user's consent, stored where the IAB framework keeps it
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("IABTCF_TCString", TCF).commit()
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(TestStore.until { ConsentPlugin.IsEuRegion() })
        val unity = UnityMessages()
        AdsPlugin.AdsInit("{}")
        unity.await("EASdkInitialized")

        // the accept buttons of the consent activity's terms page, then of its ads consent page
        val flow = ConsentManager.create().consentRepository.consentFlow
        flow.close()
        assertTrue(TestStore.until { flow.consentFlow.blockingFirst() == ConsentStep.SHOW_ADS_CONSENT })
        flow.close()

        // Ogury gets the user's TCF string, GDPR applying
        TestStore.until { kept("com.ogury.cm.OguryChoiceManagerExternal\$TcfV2", "consent") != null }
        assertEquals(TCF, kept("com.ogury.cm.OguryChoiceManagerExternal\$TcfV2", "consent"))
        server.stop()
    }

    private companion object {
        const val TCF = "CPXxRfAPXxRfAAfKABENB-CgAAAAAAAAAAYgAAAAAAAA"
    }
}
