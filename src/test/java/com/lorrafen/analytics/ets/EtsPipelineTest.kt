package com.lorrafen.analytics.ets

import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import app.analytics.EtsTrackerSetup
import app.consent2.EtsEventDispatcher
import app.identity.AppIdentityProvider
import app.state.EtsEvent
import com.google.gson.JsonParser
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ProductServer
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class EtsPipelineTest {

    @Test
    fun immediateEventIsSentAloneAndDeleted() {
        val dir = Files.createTempDirectory("ets")
        val server = ProductServer.start(0, dir)
        System.setProperty("lorrafen.hosts", server.url())
        AppStart.start()
        val context = RuntimeEnvironment.getApplication()
        // a validated internet connection
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val setup = EtsTrackerSetup(context, "test-app")
        // without an advertising id an immediate event waits for a batch
        val adid = AppIdentityProvider.getInstance().retryingAdvertisingId.blockingGet()
        // events are taken in once the config that enables ETS has been read
        val intake = (setup.eventController as EtsEventDispatcher).cache
        val configDeadline = System.currentTimeMillis() + 10_000
        while (intake.get() == null && System.currentTimeMillis() < configDeadline) Thread.sleep(20)
        val time = System.currentTimeMillis()
        setup.eventController.registerEvent(EtsEvent("level_done", Bundle().apply { putInt("level", 3) }, time, true))

        val deadline = System.currentTimeMillis() + 10_000
        while (server.received("/track").isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val request = server.received("/track").single()
        assertEquals("test-app", request.header("x-easy-appid"))
        assertEquals(adid, request.header("x-easy-adid"))
        assertEquals("gzip", request.header("Content-Encoding"))
        val body = JsonParser.parseString(request.body()).asJsonObject
        assertEquals("level_done", body.get("tname").asString)
        assertEquals(time, body.get("ttime").asLong)
        assertEquals(3, body.getAsJsonObject("payload").get("level").asInt)

        // the row goes once the reply is read
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("easy_analytics_ets.db").path, null, SQLiteDatabase.OPEN_READONLY)
        var rows = -1L
        while (System.currentTimeMillis() < deadline) {
            rows = db.rawQuery("SELECT COUNT(*) FROM events", null).use { it.moveToFirst(); it.getLong(0) }
            if (rows == 0L) break
            Thread.sleep(20)
        }
        assertEquals(0L, rows)
        assertEquals(emptyList<Any>(), server.received("/pack"))
        server.stop()
    }
}
