package com.lorrafen.analytics.ets

import android.app.Activity
import app.analytics6.Analytics
import com.lorrafen.identification.unity.IdentificationPlugin
import events.CustomEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.AppStart
import testing.EtsTable

@RunWith(RobolectricTestRunner::class)
class EtsFailureTest {

    @Test
    fun eventThatCannotBeSentStaysInTheDatabase() {
        val server = AppStart.withServer(table = "level_done;ets;;1;0;0")
        IdentificationPlugin.GetAdvertisingId()
        Robolectric.buildActivity(Activity::class.java).setup()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.received("/api/v1/init").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // the events server goes away
        server.stop()

        CustomEvent.Builder("level_done").putInt(3, "level").build().send(Analytics)
        fun rows() = EtsTable.rows()
        while (rows() == 0L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // the send fails: the row is kept for a later try
        Thread.sleep(1_000)
        ShadowLooper.idleMainLooper()
        assertEquals(1L, rows())
    }
}
