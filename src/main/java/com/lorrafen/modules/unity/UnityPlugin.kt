/*
 * Static entry points for Unity code on Android: toggling the fullscreen window flag, setting up
 * the message bridge, returning a version string, and reading stream mute state and volume. Window
 * changes are posted to the main thread through RxJava. Audio queries look up the current Unity
 * activity on each call and return a neutral value when it is missing. UnityInit stores the
 * handler in the shared UnityBridgeState, so it should run before anything reads that state.
 */
package com.lorrafen.modules.unity

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.lorrafen.unity.JavaMessageHandler
import com.unity3d.player.UnityPlayer
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.LogConfig
import org.json.JSONException
import unity.bridge.JsonMessage
import unity.bridge.UnityBridgeState
import java.util.logging.Level

@Suppress("UNUSED", "FunctionOnlyReturningConstant", "FunctionParameterNaming")
internal object UnityPlugin {

    @JvmStatic
    fun HideStatusBar() {
        // subscribeOn(mainThread) runs the flag change on the UI thread, which window changes
        // require; subscribe() returns without waiting for it to finish.
        Completable.fromAction {
            UnityPlayer.currentActivity.window
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    @JvmStatic
    fun ShowStatusBar() {
        Completable.fromAction {
            UnityPlayer.currentActivity.window
                .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    @JvmStatic
    fun UnityInit(params: String, handler: JavaMessageHandler) {
        val initJson = JsonMessage.parse(params, "couldn't parse init params")

        // logs
        if (initJson.has("logs")) {
            // A "logs" value that is not a boolean counts as false, so logging is switched off
            // instead of the call failing. Without the key, the log level stays as it was.
            val logs = try {
                initJson.json.getBoolean("logs")
            } catch (e: JSONException) {
                initJson.toString()
                false
            }
            val logLevel = if (logs) {
                Level.ALL
            } else {
                Level.OFF
            }

            LogConfig.setLevel(logLevel)
        }

        UnityBridgeState.messageHandler = handler
        // The handler is created only once. Handler() binds to the calling thread's Looper, so the
        // first UnityInit call decides which thread later posts run on.
        if (UnityBridgeState.uiHandler == null) {
            UnityBridgeState.uiHandler = Handler()
        }
    }

    @JvmStatic
    fun GetModuleVersion(): String = "4.17.2"

    @JvmStatic
    private val audioManager: AudioManager?
        get() {
            // Reading currentActivity can throw before Unity has set it; any Throwable gives null,
            // so callers fall back to their default.
            val activity: Activity? = try {
                UnityPlayer.currentActivity
            } catch (t: Throwable) {
                null
            }
            return activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun isStreamMute(streamType: Int): Boolean {
        // Below Marshmallow, or with no activity, the stream is reported as not muted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager?.isStreamMute(streamType) ?: false
        } else {
            false
        }
    }

    @JvmStatic
    fun getStreamVolume(streamType: Int): Int {
        // -1 means no AudioManager was available, since a real volume is never negative.
        return audioManager?.getStreamVolume(streamType) ?: -1
    }
}
