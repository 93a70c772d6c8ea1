/*
 * Exposes Facebook login to Unity through static JVM entry points. FacebookLoginInit sets the log
 * level from its JSON params and creates the shared AuthService from the application context; the
 * other calls use that instance, resolved once through a lazy. Login, refresh and profile fetch
 * are Rx Singles observed on DispatcherHolder.scheduler, and each result is mapped to one named
 * UnityMessage that is sent back to Unity. The logged-in check and logout run directly on the
 * calling thread.
 */
package com.lorrafen.facebook.login.unity

import com.facebook.login.LoginBehavior
import com.unity3d.player.UnityPlayer
import io.reactivex.rxkotlin.subscribeBy
import login.AuthService
import login.FacebookAuth
import login.LoginState
import logs.FacebookLogs
import org.json.JSONException
import java.util.logging.Level
import refresh.RefreshTokenResult
import unity.bridge.DispatcherHolder
import unity.bridge.JsonMessage
import unity.bridge.UnityMessage
import app.facebook.LoginResult2

@Suppress("unused")
object FacebookLoginPlugin {

    /**
     * Resolved on first use and kept afterwards, so FacebookLoginInit has to have created the
     * instance before any login call.
     */
    private val loginManager = lazy<AuthService> { FacebookAuth.requireValue() }

    private val LoginManager
        get() = loginManager.value

    @JvmStatic
    fun FacebookLoginInit(params: String) {
        val initParams = JsonMessage.parse(params, "couldn't parse init params")

        // Without a "logs" key the level is left as it is; a value getBoolean can't read, such as
        // "yes", counts as false and turns logs off.
        if (initParams.has("logs")) {
            val logsEnabled = try {
                initParams.json.getBoolean("logs")
            } catch (e: JSONException) {
                false
            }
            FacebookLogs.level = if (logsEnabled) Level.ALL else Level.OFF
        }

        // With no current activity, or if reading it throws, init returns without creating the
        // login instance.
        val activityContext =
            (runCatching { UnityPlayer.currentActivity }.getOrNull())?.applicationContext
                ?: return

        // Creates the shared login instance bound to the application context
        FacebookAuth.getOrCreate(activityContext)
    }

    @JvmStatic
    fun Facebook_Login() {
        Facebook_Login(null)
    }

    @JvmStatic
    fun Facebook_Login(behaviorName: String?) {
        // Enum names are matched exactly, so null or an unknown name such as "web_only" falls back
        // to NATIVE_WITH_FALLBACK.
        val behavior = LoginBehavior.values().firstOrNull { it.name == behaviorName }
            ?: LoginBehavior.NATIVE_WITH_FALLBACK

        LoginManager
            .login(behavior)
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(onSuccess = { state ->
                when (state) {
                    is LoginState.Success -> {
                        // Each branch only builds a message; the send() after the when delivers
                        // whichever one was chosen.
                        UnityMessage("Facebook_LoginFinished")
                            .put("id", state.profile.id)
                            .put("name", state.profile.name)
                            .put("url", state.profile.url)
                            .put("email", state.profile.email)
                    }

                    is LoginState.Error -> {
                        UnityMessage("Facebook_LoginFailed")
                            .put("error", state.error?.message)
                    }

                    is LoginState.Cancelled -> {
                        UnityMessage("Facebook_LoginCancelled")
                    }
                }.send()
            })
    }

    @JvmStatic
    fun Facebook_RefreshToken() {
        LoginManager
            .refreshSession()
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(onSuccess = { result ->
                when (result) {
                    is RefreshTokenResult.Success -> {
                        UnityMessage("Facebook_RefreshTokenFinished")
                    }

                    is RefreshTokenResult.Failure -> {
                        UnityMessage("Facebook_RefreshTokenFailed")
                            .put("error", result.exception?.message)
                    }
                }.send()
            })
    }

    @JvmStatic
    fun Facebook_UserData() {
        // Unlike login and refresh, the fetch is also subscribed on the Unity scheduler, so its
        // work starts there.
        loginManager.value.fetchProfile()
            .subscribeOn(DispatcherHolder.scheduler).observeOn(DispatcherHolder.scheduler)
            .subscribeBy(onSuccess = { result ->
                when (result) {
                    is LoginResult2.Success -> {
                        UnityMessage("Facebook_UserDataFinished")
                            .put("id", result.profile.id)
                            .put("name", result.profile.name)
                            .put("url", result.profile.url)
                            .put("email", result.profile.email)
                    }

                    is LoginResult2.Failure -> {
                        UnityMessage("Facebook_UserDataFailed")
                            .put("error", result.exception?.message)
                    }
                }.send()
            })
    }

    @JvmStatic
    fun Facebook_IsLoggedIn(): Boolean {
        return loginManager.value.isLoggedIn()
    }

    @JvmStatic
    fun Facebook_Logout() {
        loginManager.value.logout()
    }
}
