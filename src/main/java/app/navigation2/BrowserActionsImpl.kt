/*
 * Implements the browser actions by delegating to the GdprRouter passed to the NavigatorDismisser
 * base; external URLs become a view intent that the router handles.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import app.consent.navigation.LegitimateInterestMode
import app.consent.navigation.NavigatorDismisser
import app.gdpr.navigation.GdprRouter

class BrowserActionsImpl(navigator: GdprRouter) : NavigatorDismisser(navigator), BrowserActions {
    override fun openPage(title: String, url: String) {
        navigator.openWebPage(title, url)
    }

    override fun openDefaultBrowser() {
        navigator.openMode(LegitimateInterestMode.DEFAULT)
    }

    override fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            // FLAG_ACTIVITY_NEW_TASK lets the view activity start even from a context that is not
            // an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        navigator.handleIntent(intent)
    }
}
