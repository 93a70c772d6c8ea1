package com.lorrafen.consent2.unity

import android.app.Activity
import com.google.gson.JsonParser
import com.lorrafen.identification.unity.IdentificationPlugin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.TestStore
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class ConsentPluginEventTest {

    @Test
    fun theEventCarriesTheConsentParams() {
        val server = AppStart.withServer(table = "level_won;ets;;1;0;0")
        IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()
        UnityMessages()

        ConsentPlugin.SendEventWithConsentParams("level_won")

        TestStore.until(10_000) { server.received("/track").isNotEmpty() }
        val payload = JsonParser.parseString(server.received("/track").single().body()).asJsonObject
            .getAsJsonObject("payload")
        assertEquals("accepted", payload.get("consent_easy_state").asString)
        assertEquals("unknown", payload.get("consent_gdpr_state").asString)
        server.stop()
    }
}
