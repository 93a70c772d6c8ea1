/*
 * Implements PageView by turning each call into one GdprRouter navigation; navigator here is the
 * property inherited from NavigatorDismisser, which also supplies dismissal.
 */
package app.webview

import app.clicks.ConsentPage
import app.consent.navigation.LegitimateInterestMode
import app.consent.navigation.NavigatorDismisser
import app.gdpr.navigation.GdprRouter

class PageViewImpl(
    navigator: GdprRouter
) : PageView, NavigatorDismisser(
    navigator = navigator
) {
    override fun openPage(
        title: String,
        url: String
    ) {
        navigator.openWebPage(
            title = title,
            url = url
        )
    }

    override fun showPage(
        page: ConsentPage
    ) {
        navigator.openPage(
            page = page
        )
    }

    /**
     * close routes to the consent screen via openConsent rather than through the inherited dismiss
     * path.
     */
    override fun close() {
        navigator.openConsent()
    }

    override fun setMode(
        mode: LegitimateInterestMode
    ) {
        navigator.openMode(
            mode = mode
        )
    }
}
