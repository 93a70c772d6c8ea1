package com.lorrafen.edm

import android.app.Activity
import android.app.ActivityManager
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RamUtilsTest {

    @Test
    fun ramUsageIsAvailableOverTotalInMegabytes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = activity
        val memory = ActivityManager.MemoryInfo().apply {
            availMem = 1536L * 1024 * 1024
            totalMem = 4096L * 1024 * 1024
        }
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)

        assertEquals("1536/4096", RamUtils.getRamUsage())
    }
}
