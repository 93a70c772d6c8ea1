package com.lorrafen.consent2.unity

import android.app.Activity
import com.google.gson.JsonParser
import com.lorrafen.identification.unity.IdentificationPlugin
import consent5.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class ConsentGatedEventTest {

    @Test
    fun anEventSentWhileTheTermsAreShownIsSentOnceTheyAreAccepted() {
        val server = AppStart.withServer(table = "level_won;ets;;1;0;0", termsAccepted = false)
        IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()

        ConsentPlugin.SendEventWithConsentParams("level_won")
        Thread.sleep(2_000)
        assertTrue(server.received("/track").isEmpty())

        // the accept button of the consent activity's terms page
        ConsentManager.create().consentRepository.consentFlow.close()

        TestStore.until(10_000) { server.received("/track").isNotEmpty() }
        val event = JsonParser.parseString(server.received("/track").single().body()).asJsonObject
        assertEquals("level_won", event.get("tname").asString)
        server.stop()
    }
}
