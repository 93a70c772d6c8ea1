package com.lorrafen.config.unity

import android.app.Activity
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import server.ProductServer
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class ConfigPluginTest {

    @Test
    fun serverConfigReachesUnity() {
        val dir = Files.createTempDirectory("config")
        Files.writeString(dir.resolve("config.json"), """{"extended_params":{"level":7},"ab_groups":[]}""")
        val server = ProductServer.start(0, dir)
        System.setProperty("lorrafen.hosts", server.url())
        AppStart.start()
        val unity = UnityMessages()
        ConfigPlugin.ConfigInit()

        // a device's clock counts from boot: no request was sent in the last 10 s
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        // the asset config first, then the one the server sends on session start
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf("{}", """{"level":7}"""), unity.await("EConfigReceived", 2).map { it.getString("config") })
        assertEquals(1, unity.await("EConfigUpdated").size)
        assertEquals("POST", server.received("/api/v1/init").single().method())
        server.stop()
    }
}
