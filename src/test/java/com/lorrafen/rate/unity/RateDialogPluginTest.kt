package com.lorrafen.rate.unity

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.lorrafen.rate.ui.RateActivity
import com.unity3d.player.UnityPlayer
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import rate.RateModule
import server.ProductServer
import testing.AppStart
import testing.TestStore
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class RateDialogPluginTest {

    @Test
    fun rateDialogFromServerConfigRatesThroughTheStore() {
        val dir = Files.createTempDirectory("rate")
        Files.writeString(dir.resolve("config.json"),
            """{"rate":{"enabled":1,"start":1,"interval":5,"limit":3,"title":"Like it?","ok":"Rate","cancel":"Later"}}""")
        val server = ProductServer.start(0, dir)
        System.setProperty("lorrafen.hosts", server.url())
        AppStart.start()
        val unity = UnityMessages()
        RateDialogPlugin.RateInit()
        assertFalse(RateDialogPlugin.RateDialogShow())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TestStore.until { RateModule.getInstance().settings.isEnabled() }
        // the first counted call is the configured start; the next is within the interval
        assertTrue(RateModule.getInstance().settings.toString(), RateDialogPlugin.RateDialogShow())
        assertFalse(RateDialogPlugin.RateDialogShow())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = app.nextStartedActivity
        assertEquals(RateActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(RateActivity::class.java, started).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val rate = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Rate", rate.text)
        rate.performClick()

        // no Play Store here to give a review flow: the store page opens instead
        assertEquals(listOf("shown", "rated"), unity.await("ERDialogStateChanged", 2).map { it.getString("state") })
        ShadowLooper.idleMainLooper()
        val store = app.nextStartedActivity
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().packageName, store.dataString)
        server.stop()
    }
}
