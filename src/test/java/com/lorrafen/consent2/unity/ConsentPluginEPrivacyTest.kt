package com.lorrafen.consent2.unity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class ConsentPluginEPrivacyTest {

    @Test
    fun thePopupNoticeIsPendingUntilThePlayerAcceptsIt() {
        // an earlier applies answer: the player is in the EU and gets the notice as a popup
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.lorrafen.consent.CONSENT_SETTINGS_V2", 0).edit()
            .putString("applies_region", "1")
            .putString("applies_easyPrivacyStyle", "1")
            .commit()
        AppStart.start()
        val unity = UnityMessages()
        ConsentPlugin.SubscribeOnEPrivacyChange()
        assertEquals(1, ConsentPlugin.IsEPrivacyNeedToShow())
        val pending = unity.await("EPrivacyPendingChange").single()
        assertEquals(1, pending.getInt("needToShow"))
        assertEquals(30, pending.getInt("frequency"))

        ConsentPlugin.EPrivacyImpression()
        ConsentPlugin.EPrivacyAccept()

        assertEquals(-1, ConsentPlugin.IsEPrivacyNeedToShow())
        assertEquals(-1, unity.await("EPrivacyPendingChange", 2)[1].getInt("needToShow"))
    }
}
