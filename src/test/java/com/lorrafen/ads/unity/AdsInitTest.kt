package com.lorrafen.ads.unity

import ads.easyads.EasyAdsModule
import java.util.logging.Level
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class AdsInitTest {

    @Test
    fun initSignalReachesUnityOnceWithTheLogLevel() {
        val server = AppStart.withServer()
        val unity = UnityMessages()

        AdsPlugin.AdsInit("""{"logs":true}""")

        assertEquals(Level.ALL, EasyAdsModule.level)
        assertEquals(1, unity.await("EASdkInitialized", 2).size)
        server.stop()
    }
}
