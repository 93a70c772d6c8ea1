package com.lorrafen.analytics.ets

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import app.analytics6.Analytics
import com.google.gson.JsonParser
import com.lorrafen.identification.unity.IdentificationPlugin
import events.CustomEvent
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import server.ProductServer
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class EtsBatchTest {

    @Test
    fun eventsGoTogetherToPackOnceTheirCountReachesTheThreshold() {
        val dir = Files.createTempDirectory("ets")
        Files.writeString(dir.resolve("config.json"), """{"ets":{"batch_threshold_count":25}}""")
        val context = RuntimeEnvironment.getApplication()
        val table = Files.createDirectories(dir.resolve("lorrafen-example/" + context.packageName))
        Files.writeString(table.resolve("config.csv"), "event;services;adjust_token;immediate;gdpr;ml\nlevel_done;ets;;0;0;0\n")
        val server = ProductServer.start(0, dir)
        System.setProperty("lorrafen.hosts", server.url())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        AppStart.start()
        IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("easy_analytics_ets.db").path, null, SQLiteDatabase.OPEN_READONLY)
        fun rows() = db.rawQuery("SELECT COUNT(*) FROM events", null).use { it.moveToFirst(); it.getLong(0) }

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
