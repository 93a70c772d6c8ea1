/*
 * Carries out consent navigation commands on one activity. Opening a fragment adds it to a shared
 * container on top of the current one, Back pops the fragment back stack, and OpenActivity starts
 * an intent. Each opened fragment is added, not replaced, in its own back-stack transaction, and
 * the fragment it covers is hidden but held at STARTED, so earlier screens stay alive. The
 * animation depends on whether a fragment is already showing and on the exact class being opened.
 */
package app.consent.navigation

import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import com.lorrafen.consent2.ui.consent.ConsentActivity
import com.unity3d.player.R
import consent.animation.ConsentFadeAnimator
import consent.browser.BrowserFragment
import consent.ui.ConsentViewModelDelegate
import consent.viewmodel.PurposeLearnMoreFragment
import adpreferences.AdPrefsFragment

class FragmentNavigator(
    private val activity: ConsentActivity,
    private val animations: ConsentFadeAnimator
) : CommandHandler {

    /**
     * Every OpenFragment transaction looks up the current fragment in this one container view and
     * adds the new fragment to it.
     */
    @IdRes
    val containerId: Int = R.id.fragmentContainer

    /**
     * Each command type is handled independently, and the when is exhaustive over the sealed
     * ConsentCommand.
     */
    override fun handle(command: ConsentCommand) {
        when (command) {
            is ConsentCommand.OpenFragment -> {
                val nextFragment = command.screen
                val args = command.args

                // The fragment currently in the container, or null on the first open; it decides
                // both the animation and what gets hidden.
                val currentFragment = activity.supportFragmentManager.findFragmentById(containerId)
                val currentScreen = currentFragment?.let { it::class }

                // 1 - slide, 2 - slide from bottom, 3 - delayed fade, 4 - no animation
                val transitionType = if (currentScreen == null) {
                    // No previous fragment
                    4
                } else {
                    // Classes are compared by exact equality, so a subclass of a listed fragment
                    // falls to the else branch.
                    when (nextFragment) {
                        ConsentViewModelDelegate::class,
                        PurposeLearnMoreFragment::class,
                        BrowserFragment::class,
                        PartnersFragment::class -> {
                            // Slide animation
                            1
                        }
                        // Example: with a fragment already showing, opening AdPrefsFragment picks
                        // 2, so it slides in from the bottom while the covered one stays in place.
                        AdPrefsFragment::class -> {
                            // Bottom animation
                            2
                        }
                        else -> {
                            // No animation
                            4
                        }
                    }
                }

                /**
                 * All fragments are being kept in the activity's fragment manager.
                 * Only one(last) fragment is visible, others remain Started.
                 */
                activity.supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)

                    .also {
                        // Only 1 and 2 set custom animations here; value 4 matches no branch, so
                        // no custom animations are set.
                        when (transitionType) {
                            1 -> {
                                it.setCustomAnimations(
                                    R.anim.eb_consent_slide_in_left,  /* enter */
                                    R.anim.eb_consent_slide_out_right,  /* exit */
                                    R.anim.eb_consent_slide_in_right,  /* popEnter */
                                    R.anim.eb_consent_slide_out_left /* popExit */
                                )
                            }
                            2 -> {
                                it.setCustomAnimations(
                                    R.anim.eb_consent_slide_in_bottom,  /* enter */
                                    R.anim.eb_consent_stay,             /* exit */
                                    R.anim.eb_consent_stay,             /* popEnter */
                                    R.anim.eb_consent_slide_out_bottom    /* popExit */
                                )
                            }
                            3 -> {
                                it.setCustomAnimations(
                                    R.anim.eb_consent_delayed_fade_in,  /* enter */
                                    R.anim.eb_consent_fade_out,         /* exit */
                                    R.anim.eb_consent_delayed_fade_in,  /* popEnter */
                                    R.anim.eb_consent_fade_out,         /* popExit */
                                )
                            }
                        }
                    }

                    .add(containerId, nextFragment.java, args)
                    .addToBackStack(null)

                    /*
                    Hide the previous fragment but keep it Started
                     */
                    .also {
                        // Hiding the covered fragment and capping it at STARTED keeps its views
                        // and state but keeps it from being resumed; popping this back-stack entry
                        // reverses the add and the hide.
                        currentFragment?.let { current ->
                            it.hide(current)
                            it.setMaxLifecycle(current, Lifecycle.State.STARTED)
                        }
                    }
                    .commit()
            }
            ConsentCommand.Back -> {
                // Pops the last opened fragment only when the back stack holds an entry; with
                // none, Back does nothing here.
                if (activity.supportFragmentManager.backStackEntryCount > 0) {
                    activity.supportFragmentManager.popBackStack()
                }
            }
            is ConsentCommand.OpenActivity -> {
                // Launches the intent from the hosting activity, leaving fragments and the back
                // stack untouched.
                activity.startActivity(command.intent)
            }
        }
    }
}
