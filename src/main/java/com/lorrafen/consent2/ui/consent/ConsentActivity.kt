/*
 * Hosts the consent flow screen, driven by a view model built from the intent's "mode" extra. On
 * creation it gets the ConsentManager, or relaunches the app in a new task and ends the process if
 * that fails. It then installs a fragment factory, applies the theme and decides whether to show
 * the splash. finishEvent hides the splash and reveals the content, while isReady animates the
 * content out and finishes the activity. Between resume and pause, a FragmentNavigator is the
 * navigation host's delegate and queued commands are drained. A saved process id separates
 * same-process recreation from restore after process death.
 */
package com.lorrafen.consent2.ui.consent

import consent.adprefs.cache.ConsentStateImpl
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import consent.animation.ConsentFadeAnimator
import consent.animation.EndAnimationListener
import consent.animation.HideViewAction
import consent.animation.ShowViewAction
import consent.animation.StartAnimationListener
import com.unity3d.player.R
import consent7.ConsentFragmentFactory
import consent7.ConsentViewModel
import consent7.ConsentViewModelFactory
import consent7.OpenMode
import databinding.EbConsentActivityBinding
import app.identity.AppIdentityProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.consent.navigation.FragmentNavigator
import consent5.ConsentManager
import app.util.android.hasThemeAttribute
import consent.util.applySystemBars
import kotlin.system.exitProcess

/**
 * A [ConsentActivity] for ConsentFlow.
 * You can open it with
 * [Launcher.launch]
 */
open class ConsentActivity : AppCompatActivity() {

    /**
     * Inflated on first access in setContentView; unsynchronized lazy is enough because only the
     * main thread touches it.
     */
    private val binding: EbConsentActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        EbConsentActivityBinding.inflate(layoutInflater)
    }

    private lateinit var consent: ConsentManager
    private lateinit var animationsHelper: ConsentFadeAnimator

    /**
     * The factory runs on first access of viewModel, which happens while building the fragment
     * factory, so consent must already be assigned; a missing or non-OpenMode extra falls back to
     * NORMAL.
     */
    private val viewModel: ConsentViewModel by viewModels {
        val mode = intent.getSerializableExtra("mode") as? OpenMode ?: OpenMode.NORMAL
        ConsentViewModelFactory(consent, mode, ConsentStateImpl())
    }

    /**
     * Depends on animationsHelper, so it must not be touched before onCreate assigns it; first use
     * is in onResumeFragments.
     */
    private val navigator by lazy {
        FragmentNavigator(activity = this, animations = animationsHelper)
    }

    internal object Launcher {
        fun launch(activity: Activity, mode: OpenMode) {
            val intent = Intent(activity, ConsentActivity::class.java)
                .putExtra("mode", mode)
            activity.startActivity(intent, null)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // If this throws IllegalArgumentException, the process is ended below, so the rest of
            // onCreate never runs with consent uninitialized.
            consent = ConsentManager.getInstance()
        } catch (e: IllegalArgumentException) {
            // Consent is not available: relaunch the app in a new process
            val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.let {
                // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task and drops
                // this one; a null launch intent skips the restart but still ends the process.
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(launchIntent)
            }
            Process.killProcess(Process.myPid())
            exitProcess(ZERO_CODE)
        }
        animationsHelper = ConsentFadeAnimator(context = this)
        // Must be set before super.onCreate, which recreates saved fragments through this factory.
        supportFragmentManager.fragmentFactory = ConsentFragmentFactory(
            applicationContext,
            getSystemService<ActivityManager>()!!,
            consent,
            AppIdentityProvider.getInstance(),
            viewModel.adPrefsCache,
        )
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.eb_consent_theme, typedValue, true)
        val themeId = typedValue.resourceId
        // A resourceId of 0 means the attribute is absent, so the bundled style is used; set
        // before super.onCreate and setContentView so inflated views pick it up.
        setTheme(if (themeId > 0) themeId else R.style.eb_consent_theme)

        // Back presses go to the view model instead of the default finish.
        onBackPressedDispatcher.addCallback {
            viewModel.onBackPressed()
        }

        val savedPid = savedInstanceState?.getInt(SAVED_PROCESS_PID, -1)
        val currentPid: Int = Process.myPid()
        var showSplash: Boolean
        // After process death the restored pid differs from Process.myPid(), so saved state is
        // discarded and the flow restarts; on a same-process recreation such as rotation the pids
        // match and state is restored.
        if (savedPid == null || savedPid != currentPid) {
            // No state saved by this process: run the full consent flow
            super.onCreate(null)
            viewModel.onStart(isFirstStart = true)
            setContentView(binding.root)
            // The splash is shown only on a first start in NORMAL mode.
            showSplash = (intent.getSerializableExtra("mode") as? OpenMode ?: OpenMode.NORMAL) == OpenMode.NORMAL
        } else {
            // Activity is recreated within the same process: restore state
            super.onCreate(savedInstanceState)
            viewModel.onStart(isFirstStart = false)
            setContentView(binding.root)
            showSplash = false
        }

        viewModel.finishEvent.observe(this) {
            updateSplash(show = false)
        }

        // Slides or fades the content out depending on animationsEnabled, fades the app splash,
        // then hands off to onConsentFlowFinished.
        viewModel.isReady.observe(this) {
            binding.content.root.let { content ->
                if (content.isVisible) {
                    val animation = AnimationUtils.loadAnimation(
                        animationsHelper.context,
                        if (animationsHelper.animationsEnabled) R.anim.eb_consent_slide_out_bottom
                        else R.anim.eb_consent_fade_out
                    )
                    animation.setAnimationListener(EndAnimationListener(HideViewAction(content)))
                    content.startAnimation(animation)
                }
            }
            animationsHelper.fadeOut(binding.appSplash)
            onConsentFlowFinished()
        }

        updateSplash(show = showSplash)
    }

    override fun onPause() {
        // Clearing the delegate here pairs with setting it in onResumeFragments.
        consent.navigationHost.delegate = null
        super.onPause()
    }

    final override fun onResumeFragments() {
        super.onResumeFragments()
        val consentState = consent.navigationHost
        consentState.delegate = navigator
        // The null check after poll ends the loop even if the queue empties between isNotEmpty and
        // poll.
        while (consentState.pending.isNotEmpty()) {
            val command = consentState.pending.poll() ?: break
            consentState.handle(command)
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to compare against the new process id.
        outState.putInt(SAVED_PROCESS_PID, Process.myPid())
    }

    open fun onConsentFlowFinished() {
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed before finish.
        lifecycleScope.launch {
            onEasyFlowFinished()
            finish()
        }
    }

    protected suspend fun onEasyFlowFinished() {
        animationsHelper.fadeOut(binding.easySplash)
        withContext(Dispatchers.Default) {
            // A 300 ms suspension lets the easySplash fade-out play before finish; delay suspends
            // rather than blocking a thread.
            delay(300)
        }
    }

    private fun updateSplash(show: Boolean) {
        if (show) {
            applySystemBars(hasThemeAttribute(R.attr.eb_consent_darkTheme))
            animationsHelper.fadeIn(binding.easySplash)
        } else {
            if (binding.easySplash.isVisible) {
                // When the splash is visible, the content is revealed only after its fade-out
                // completes; otherwise any pending animation is cleared and the content is shown
                // at once.
                animationsHelper.fadeOut(binding.easySplash) { showContent() }
            } else {
                binding.easySplash.clearAnimation()
                showContent()
            }
        }
    }

    private fun showContent() {
        // Configure splash image
        val isFullscreenSplash = resources.getBoolean(R.bool.eb_consent_fullscreen)
        // When the splash is not fullscreen, the app splash shows the theme background, or the
        // default color if that attribute is absent.
        if (!isFullscreenSplash) {
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.eb_consent_background, typedValue, true)
            val backgroundId = typedValue.resourceId
            binding.appSplash.setImageResource(
                if (backgroundId > 0) backgroundId else R.color.eb_consent_background
            )
            animationsHelper.fadeIn(binding.appSplash)
        }

        // Show content and restore system bars
        binding.content.root.let { content ->
            if (!content.isVisible) {
                val animation = AnimationUtils.loadAnimation(
                    animationsHelper.context,
                    if (animationsHelper.animationsEnabled) R.anim.eb_consent_slide_in_bottom
                    else R.anim.eb_consent_fade_in
                )
                animation.setAnimationListener(StartAnimationListener(ShowViewAction(content)))
                content.startAnimation(animation)
            }
        }
        // Called without the dark-theme flag that updateSplash passes when it shows the splash.
        applySystemBars()
    }

    private companion object {
        const val ZERO_CODE = 0
        const val SAVED_PROCESS_PID = "processPid"
    }
}
