package com.lorrafen.modules.unity

import android.app.Activity
import android.view.WindowManager
import app.logging2.LogcatLogger
import com.lorrafen.unity.JavaMessageHandler
import com.unity3d.player.UnityPlayer
import logging.LogConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unity.bridge.UnityBridgeState
import unity.bridge.UnityMessage
import java.util.logging.Level

@RunWith(RobolectricTestRunner::class)
class UnityPluginTest {

    private val received = mutableListOf<Pair<String, String>>()
    private val handler = object : JavaMessageHandler {
        override fun onMessage(eventName: String, json: String) {
            received += eventName to json
        }
    }

    @After
    fun tearDown() {
        UnityBridgeState.messageHandler = null
        UnityBridgeState.uiHandler = null
        UnityPlayer.currentActivity = null
    }

    @Test
    fun messagesReachTheGameHandlerOnTheMainLooperAfterInit() {
        UnityMessage("EBeforeInit").send()
        UnityPlugin.UnityInit("{}", handler)

        UnityMessage("EConfigUpdated").put("state", "foreground").send()
        assertTrue(received.isEmpty())
        ShadowLooper.idleMainLooper()

        assertEquals(1, received.size)
        assertEquals("EConfigUpdated", received[0].first)
        assertEquals("foreground", JSONObject(received[0].second).getString("state"))
    }

    @Test
    fun logsParamSwitchesModuleLoggersOnAndOff() {
        object : LogcatLogger("Test", "com.lorrafen.test") {}
        val logcatHandler = java.util.logging.Logger.getLogger("com.lorrafen.test").handlers
            .filterIsInstance<LogcatLogger.LogcatHandler>().single()

        UnityPlugin.UnityInit("""{"logs": true}""", handler)
        assertEquals(Level.ALL, logcatHandler.level)

        UnityPlugin.UnityInit("""{"logs": "yes"}""", handler)
        assertEquals(Level.OFF, logcatHandler.level)
    }

    @Test
    fun unparseableParamsThrowWithTheParams() {
        val error = runCatching { UnityPlugin.UnityInit("not json", handler) }.exceptionOrNull()
        assertEquals("couldn't parse init params: not json", error?.message)
    }

    @Test
    fun statusBarAndAudioHelpers() {
        assertEquals(-1, UnityPlugin.getStreamVolume(3))
        assertEquals(false, UnityPlugin.isStreamMute(3))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = activity
        UnityPlugin.HideStatusBar()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        UnityPlugin.ShowStatusBar()
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
        assertTrue(UnityPlugin.getStreamVolume(3) >= 0)
    }
}
