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

@RunWith(RobolectricTestRunner::class)
class ConsentPluginNoticeSkipTest {

    @Test
    fun skippingTheNoticeSendsTheCloseAction() {
        val server = AppStart.withServer(table = "gdpr_eprivacy_action;ets;;1;0;0")
        IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()

        ConsentPlugin.EPrivacySkip()

        TestStore.until(10_000) { server.received("/track").isNotEmpty() }
        val event = JsonParser.parseString(server.received("/track").single().body()).asJsonObject
        assertEquals("gdpr_eprivacy_action", event.get("tname").asString)
        assertEquals("close", event.getAsJsonObject("payload").get("action").asString)
        server.stop()
    }
}
