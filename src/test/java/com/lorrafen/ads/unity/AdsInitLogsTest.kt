package com.lorrafen.ads.unity

import ads.easyads.EasyAdsModule
import java.util.logging.Level
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class AdsInitLogsTest {

    @Test
    fun logsThatAreNoBooleanSwitchLoggingOffAndNoLogsKeepsTheLevel() {
        AppStart.start()

        AdsPlugin.AdsInit("""{"logs":"verbose"}""")
        assertEquals(Level.OFF, EasyAdsModule.level)

        EasyAdsModule.level = Level.INFO
        AdsPlugin.AdsInit("{}")
        assertEquals(Level.INFO, EasyAdsModule.level)
    }
}
