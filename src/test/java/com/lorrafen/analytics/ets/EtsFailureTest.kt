package com.lorrafen.analytics.ets

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import app.analytics6.Analytics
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
class EtsFailureTest {

    @Test
    fun eventThatCannotBeSentStaysInTheDatabase() {
        val dir = Files.createTempDirectory("ets")
        val context = RuntimeEnvironment.getApplication()
        val table = Files.createDirectories(dir.resolve("lorrafen-example/" + context.packageName))
        Files.writeString(table.resolve("config.csv"), "event;services;adjust_token;immediate;gdpr;ml\nlevel_done;ets;;1;0;0\n")
        val server = ProductServer.start(0, dir)
        System.setProperty("lorrafen.hosts", server.url())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        AppStart.start()
        IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.received("/api/v1/init").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // the events server goes away
        server.stop()

        CustomEvent.Builder("level_done").putInt(3, "level").build().send(Analytics)
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("easy_analytics_ets.db").path, null, SQLiteDatabase.OPEN_READONLY)
        fun rows() = db.rawQuery("SELECT COUNT(*) FROM events", null).use { it.moveToFirst(); it.getLong(0) }
        while (rows() == 0L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // the send fails: the row is kept for a later try
        Thread.sleep(1_000)
        ShadowLooper.idleMainLooper()
        assertEquals(1L, rows())
    }
}
