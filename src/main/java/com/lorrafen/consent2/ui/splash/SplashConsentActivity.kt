/*
 * Holds a splash screen open until its own consent step and every observable that a subclass
 * registers report done. Both the end of consent (onConsentFlowFinished) and every resume call
 * tryFinishSplashFlow. It goes on only when the activity is resumed, consent is marked done and no
 * observer is still pending. It then runs the finish hooks, closes the activity and picks a
 * transition depending on whether the Unity player class is present. Before the base setup runs,
 * onCreate may set a config name taken from a sandbox deeplink.
 */
package com.lorrafen.consent2.ui.splash

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import app.privatra.LanviTecManager
import kotlinx.coroutines.launch
import logging.Logger

abstract class SplashConsentActivity : ConsentActivity() {

    /**
     * Starts as not done; only onConsentFlowFinished marks it.
     */
    private val consentFlow = MutableSplashFlowObservable("consentFlow")
    /**
     * Subclasses add entries here; the splash cannot finish while any entry reports not done, and
     * onDestroy detaches and clears them all.
     */
    protected val observers = mutableSetOf<SplashFlowObservable>()

    final override fun finish() {
        if (!consentFlow.isConsentFlowDone()) {
            Logger.logInfo("Consent flow not completed on finish")
        }

        super.finish()
    }

    final override fun onConsentFlowFinished() {
        Logger.logInfo("Finishing consent flow")
        consentFlow.markConsented()
        tryFinishSplashFlow()
    }

    fun tryFinishSplashFlow() {
        Logger.logInfo("tryFinishSplashFlow: ")
        // Returning before resume is not final, because the resume observer added in onCreate
        // retries, so consent finished in the background is handled on the next onResume.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        if (!consentFlow.isConsentFlowDone()) {
            return
        }
        if (observers.any { !it.isConsentFlowDone() }) {
            Logger.logInfo("Onresume ignored: some observers are still not done $observers")
            return
        }

        Logger.logInfo("Consent flow completed. Hiding easy splash and starting SplashFinished")

        lifecycleScope.launch {
            onEasyFlowFinished()
            onSplashFinished()
            finish()
            // Any Throwable from the lookup, such as a missing class, counts as not running inside
            // Unity.
            val isUnity = try {
                Class.forName("com.unity3d.player.UnityPlayer")
                true
            } catch (e: Throwable) {
                false
            }
            // Inside a Unity player the splash closes without a transition animation
            if (isUnity) {
                overridePendingTransition(0, 0)
            } else {
                overridePendingTransition(R.anim.eb_consent_fade_in, R.anim.eb_consent_fade_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lazy, so the manager instance is fetched only when a sandbox deeplink needs it.
        val currentConfigProvider = lazy { LanviTecManager.getInstance() }

        // Sandbox deeplinks pick the config to use by its id
        val deeplink = intent?.data
        if (deeplink != null && deeplink.scheme == "lorrafen") {
            val host = deeplink.host
            if (host != null && host.startsWith("sandbox_")) {
                val configName = deeplink.getQueryParameter("id")
                currentConfigProvider.value.setConfigName(configName)
            }
        }

        super.onCreate(savedInstanceState)

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                tryFinishSplashFlow()
            }
        })
    }

    override fun onDestroy() {
        // Listeners are cleared first so that observers keep no callback into this destroyed
        // activity.
        observers.forEach { it.setListener(null) }
        observers.clear()
        super.onDestroy()
    }

    abstract fun onSplashFinished()

    companion object {
        const val INITIAL_STATE = 0
    }

}
