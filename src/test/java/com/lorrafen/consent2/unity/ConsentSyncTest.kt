package com.lorrafen.consent2.unity

import com.google.gson.JsonParser
import consent5.ConsentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class ConsentSyncTest {

    @Test
    fun theConsentTheUserGaveIsSentToTheConsentServer() {
        val server = AppStart.withServer(termsAccepted = false)
        fun posted() = server.received("/api/v2/applies").filter { it.method() == "POST" }

        // the accept button of the consent activity's terms page
        ConsentManager.create().consentRepository.consentFlow.close()

        TestStore.until(10_000) { posted().isNotEmpty() }
        val easy = JsonParser.parseString(posted().single().body()).asJsonObject.getAsJsonObject("consent_easy")
        assertEquals(1, easy.get("state").asInt)
        server.stop()
    }
}
