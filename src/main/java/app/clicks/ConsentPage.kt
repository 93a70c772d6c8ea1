/*
 * Describes each screen of the consent flow as string resources, visibility flags and an analytics
 * screen name, all read by ConsentRequestFragment when it renders a page. The two fixed pages are
 * singletons. The ads page is a data class whose params become the format arguments for its
 * message.
 */
package app.clicks

import com.unity3d.player.R

sealed class ConsentPage(
    val titleRes: Int?,
    val messageRes: Int,
    val secondaryActionRes: Int?,
    val primaryActionRes: Int?,
    val linkParams: Array<String> = emptyArray(),
    val screenName: String,
    val showsToolbar: Boolean = false
) {

    object TermsPage : ConsentPage(
        titleRes = R.string.eb_consent_terms_title,
        messageRes = R.string.eb_consent_terms_message,
        secondaryActionRes = null,
        primaryActionRes = R.string.eb_consent_action_accept,
        screenName = "terms"
    )

    /**
     * This is the only page with showsToolbar set. The fragment hides the button bar for it, shows
     * a toolbar that closes the flow, and centers the content vertically.
     */
    object TermsOptionsPage : ConsentPage(
        titleRes = null,
        messageRes = R.string.eb_consent_terms_options_message,
        secondaryActionRes = null,
        primaryActionRes = null,
        screenName = "terms_options",
        showsToolbar = true
    )

    data class ConsentAdsPage(
        val params: List<String> = emptyList()
    ) : ConsentPage(
        titleRes = R.string.eb_consent_ads_title,
        messageRes = R.string.eb_consent_tcf_2_2_ads_message,
        secondaryActionRes = R.string.eb_consent_ads_see_more,
        primaryActionRes = R.string.eb_consent_action_accept,
        linkParams = params.toTypedArray(),
        screenName = "ads"
    )
}
