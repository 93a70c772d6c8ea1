package com.lorrafen.lifecycle.unity

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class LifecyclePluginTest {

    @Test
    fun appAndSessionStatesReachUnity() {
        AppStart.start()
        val unity = UnityMessages()
        LifecyclePlugin.LifecycleInit()

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf("foreground"), unity.await("ELApplicationStateChanged").map { it.getString("state") })
        // the finished session from before the start, then the new one
        val started = unity.await("ELSessionStateChanged", 2)
        assertEquals(listOf("stopped", "started"), started.map { it.getString("state") })
        assertEquals(LifecyclePlugin.GetCurrentSessionId(), started.last().getInt("id"))

        controller.pause().stop()
        assertEquals("background", unity.await("ELApplicationStateChanged", 2).last().getString("state"))
        assertEquals("may_stop", unity.await("ELSessionStateChanged", 3).last().getString("state"))

        controller.start().resume()
        val merged = unity.await("ELSessionStateChanged", 4).last()
        assertEquals("merged", merged.getString("state"))
        assertEquals(started.last().getInt("id"), merged.getInt("id"))
    }
}
