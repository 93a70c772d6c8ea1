package com.lorrafen.consent2.unity

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ProductServer
import testing.AppStart
import testing.TestStore
import testing.UnityMessages
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ConsentPluginRegionTest {

    private val locale = Locale.getDefault()
    private lateinit var server: ProductServer

    @After
    fun tearDown() {
        server.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun aPlayerInGermanyIsInTheEu() {
        Locale.setDefault(Locale.GERMANY)
        server = AppStart.withServer()
        UnityMessages()
        assertFalse(ConsentPlugin.IsEuRegion())

        // the game's activity starts a session: the applies server places the player
        Robolectric.buildActivity(Activity::class.java).setup()
        TestStore.until { ConsentPlugin.IsEuRegion() }
        assertTrue(ConsentPlugin.IsEuRegion())
    }
}
