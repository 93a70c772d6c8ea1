/*
 * Turns action strings from consent links into typed actions: URL actions carry a title string
 * resource and a web address, while screen actions carry nothing but their identity. Each action's
 * identifier is its object's simple class name. parse strips the action scheme and returns the
 * first listed object whose identifier matches; if none matches, it logs a warning and returns
 * null.
 */
package com.lorrafen.consent2.ui.base.navigation

import androidx.annotation.StringRes
import com.unity3d.player.R
import consent3.ConsentModule

internal sealed class LinkAction {

    /**
     * Several objects below share the privacy-policy title, so only url tells them apart.
     */
    internal sealed class UrlAction(@StringRes val titleResId: Int, val url: String) : LinkAction() {

        object open_terms_url : UrlAction(
            titleResId = R.string.eb_consent_terms,
            url = "https://studio.example/terms.no-nav"
        )

        object open_privacy_url : UrlAction(
            titleResId = R.string.eb_consent_privacy_policy,
            url = "https://studio.example/privacy.no-nav"
        )

        object open_ads_privacy_url : UrlAction(
            titleResId = R.string.eb_consent_privacy_policy,
            url = "https://studio.example/privacy.no-nav#appendix_a"
        )

        object open_opt_out_privacy_url : UrlAction(
            titleResId = R.string.eb_consent_privacy_policy,
            url = "https://studio.example/privacy.no-nav#targeted_ad"
        )

        object open_tcf_url : UrlAction(
            titleResId = R.string.eb_consent_ads_pref_iab_partners,
            url = "https://iabeurope.eu/tcf-2-0/"
        )

        object open_agap_policy : UrlAction(
            titleResId = R.string.eb_consent_privacy_policy,
            url = "https://policies.google.com/technologies/cookies?hl=en-US"
        )
    }

    internal sealed class ScreenAction : LinkAction() {

        object open_option_screen : ScreenAction()

        object open_leg_int : ScreenAction()
    }

    companion object {

        private const val actionScheme = "action://"

        fun parse(action: String?): LinkAction? {
            val filteredAction = action?.replace(actionScheme, "")
            // A new object must also be added to this list, or parse can never return it.
            val linkAction = listOf(
                //Url action
                UrlAction.open_terms_url,
                UrlAction.open_privacy_url,
                UrlAction.open_ads_privacy_url,
                UrlAction.open_opt_out_privacy_url,
                UrlAction.open_tcf_url,
                UrlAction.open_agap_policy,
                //Screen action
                ScreenAction.open_leg_int,
                ScreenAction.open_option_screen
            ).firstOrNull { filteredAction == it.action }

            if (linkAction == null) {
                ConsentModule.logw { "Unknown link action '$action'" }
            }
            return linkAction
        }

    }

    /**
     * The value comes from the class name, so renaming any object changes the string that parse
     * accepts for it.
     */
    val action: String
        get() = javaClass.simpleName
}
