package com.lorrafen.ads.safety.easyad

import ads.easyads.EasyAdsModule
import android.content.Intent
import java.util.logging.Level
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EasyAdActivityTest {

    @Test
    fun withNoAdTheScreenWarnsAndClosesAtOnce() {
        // the game turned the ads logs on
        EasyAdsModule.level = Level.ALL
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EasyAdActivity::class.java)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))

        val activity = Robolectric.buildActivity(EasyAdActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("EasyAds").any { it.msg.trim() == "[EasyAdActivity] onCreate: ad is null" })
    }
}
