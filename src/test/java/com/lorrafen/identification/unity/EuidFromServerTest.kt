package com.lorrafen.identification.unity

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class EuidFromServerTest {

    @Test
    fun theServersEuidIsKeptAndSentBack() {
        val server = AppStart.withServer()
        // the session start sends the config request, which the server answers with the device's EUID
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(TestStore.until(10_000) { IdentificationPlugin.GetEuid().isNotEmpty() })
        val euid = IdentificationPlugin.GetEuid()
        assertTrue(TestStore.until(10_000) { server.received().any { it.header("x-easy-euid") == euid } })
        server.stop()
    }
}
