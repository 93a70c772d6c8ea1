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
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class EtsSessionTest {

    @Test
    fun waitingEventsGoOutWhenEachSessionMayStop() {
        val server = AppStart.withServer(table = "level_done;ets;;0;0;0")
        IdentificationPlugin.GetAdvertisingId()
        fun rows() = EtsTable.rows()

        for (session in 1..2) {
            val game = Robolectric.buildActivity(Activity::class.java).setup()
            CustomEvent.Builder("level_done").putInt(session, "level").build().send(Analytics)
            TestStore.until(10_000) { rows() == 1L }
            // below the batch threshold the event waits, until the player leaves the game
            assertEquals(session - 1, server.received("/pack").size)
            game.pause().stop()
            TestStore.until(10_000) { server.received("/pack").size == session && rows() == 0L }
            assertEquals(session, server.received("/pack").size)
            assertEquals(0L, rows())
            // no return within the timeout: the session finishes
            game.destroy()
            ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        }
        server.stop()
    }
}
