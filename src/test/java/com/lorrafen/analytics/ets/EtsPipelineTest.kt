package com.lorrafen.analytics.ets

import android.app.Activity
import app.analytics6.Analytics
import com.google.gson.JsonParser
import com.lorrafen.identification.unity.IdentificationPlugin
import events.CustomEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.AppStart
import testing.EtsTable

@RunWith(RobolectricTestRunner::class)
class EtsPipelineTest {

    @Test
    fun immediateEventIsSentAloneAndDeleted() {
        val server = AppStart.withServer(table = "level_done;ets;;1;0;0")
        // without an advertising id an immediate event waits for a batch
        val adid = IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()

        val time = System.currentTimeMillis()
        CustomEvent.Builder("level_done").putInt(3, "level").build().send(Analytics)

        val deadline = System.currentTimeMillis() + 10_000
        while (server.received("/track").isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val request = server.received("/track").single()
        assertEquals("lorrafen-example", request.header("x-easy-appid"))
        assertEquals(adid, request.header("x-easy-adid"))
        assertEquals("gzip", request.header("Content-Encoding"))
        val body = JsonParser.parseString(request.body()).asJsonObject
        assertEquals("level_done", body.get("tname").asString)
        assertTrue(body.get("ttime").asLong >= time)
        assertEquals(3, body.getAsJsonObject("payload").get("level").asInt)

        // the row goes once the reply is read
        var rows = -1L
        while (System.currentTimeMillis() < deadline) {
            rows = EtsTable.rows()
            if (rows == 0L) break
            Thread.sleep(20)
        }
        assertEquals(0L, rows)
        assertEquals(emptyList<Any>(), server.received("/pack"))
        server.stop()
    }
}
