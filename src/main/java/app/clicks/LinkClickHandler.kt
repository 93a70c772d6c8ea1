/*
 * Turns a tapped URL in a consent message into an action. LinkAction.parse yields a screen action,
 * which opens the terms-options page or legitimate-interest mode, or a URL action, which is logged
 * and opened as a titled page. Every branch acts only while the view model's pendingBack is true.
 * The leg-int and URL branches clear pendingBack before acting, so repeat taps are ignored until
 * it is set again. The options-screen branch leaves it set. Any other result does nothing.
 */
package app.clicks

import app.consent.navigation.LegitimateInterestMode
import com.lorrafen.consent2.ui.base.navigation.LinkAction

internal class LinkClickHandler(
    private val fragment: ConsentRequestFragment,
    private val page: ConsentPage
) : (String) -> Unit {

    override fun invoke(url: String) {
        with(fragment) {
            // Taken from the page this handler was built for, so it names the screen the link
            // appeared on.
            val screenName = page.screenName
            when (val action = LinkAction.parse(url)) {
                is LinkAction.ScreenAction -> {
                    when (action) {
                        LinkAction.ScreenAction.open_option_screen -> {
                            // pendingBack is not cleared here, unlike the other branches, so
                            // further taps can still act.
                            if (viewModel.pendingBack) {
                                viewModel.navigator.showPage(ConsentPage.TermsOptionsPage)
                            }
                        }
                        LinkAction.ScreenAction.open_leg_int -> {
                            if (viewModel.pendingBack) {
                                viewModel.pendingBack = false
                                viewModel.navigator.setMode(
                                    LegitimateInterestMode.SHOW_LEGITIMATE_INTEREST
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
                is LinkAction.UrlAction -> {
                    if (viewModel.pendingBack) {
                        viewModel.pendingBack = false
                        with(viewModel) {
                            val url = action.url
                            consentLogger.onLinkClick(url, screenName)
                            // The title comes from the string resource id carried by the parsed
                            // action.
                            navigator.openPage(
                                title = resourceProvider.getString(action.titleResId),
                                url = url
                            )
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
