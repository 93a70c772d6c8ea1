package com.lorrafen.analytics.ets

import android.app.Activity
import app.analytics6.Analytics
import com.google.gson.JsonParser
import com.lorrafen.identification.unity.IdentificationPlugin
import events.CustomEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.AppStart
import testing.EtsTable

@RunWith(RobolectricTestRunner::class)
class EtsBatchTest {

    @Test
    fun eventsGoTogetherToPackOnceTheirCountReachesTheThreshold() {
        val server = AppStart.withServer(config = """{"ets":{"batch_threshold_count":25}}""", table = "level_done;ets;;0;0;0")
        IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()
        fun rows() = EtsTable.rows()

        repeat(24) { CustomEvent.Builder("level_done").putInt(it, "level").build().send(Analytics) }
        val deadline = System.currentTimeMillis() + 10_000
        while (rows() < 24 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // below the threshold they wait in the database
        assertEquals(24L, rows())
        assertEquals(emptyList<Any>(), server.received("/pack"))

        CustomEvent.Builder("level_done").putInt(24, "level").build().send(Analytics)
        while ((server.received("/pack").isEmpty() || rows() > 0) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val batch = JsonParser.parseString(server.received("/pack").single().body()).asJsonArray
        assertEquals((0 until 25).toList(), batch.map { it.asJsonObject.getAsJsonObject("payload").get("level").asInt }.sorted())
        assertEquals(0L, rows())
        assertEquals(emptyList<Any>(), server.received("/track"))
        server.stop()
    }
}
