package app.consent.ui

import androidx.lifecycle.SavedStateHandle
import app.clicks.ConsentPage
import app.clicks.ConsentRequestViewModel
import app.resources.ResourceProvider
import app.webview.PageView
import consent.gdpr.GdprEvents
import consent5.ConsentController

/**
 * Ads consent page: accepting it ends the consent requests.
 */
class AdsViewModel(
    navigator: PageView,
    consentManager: ConsentController,
    consentLogger: GdprEvents,
    resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) : ConsentRequestViewModel(
    navigator,
    consentManager,
    consentLogger,
    resourceProvider,
    savedStateHandle
) {

    init {
        mutableState.value = ConsentPage.ConsentAdsPage()
    }

    override fun onScreenReady() {
        // Consumed once per resume, like the terms page.
        if (pendingBack) {
            pendingBack = false
            consentLogger.onAcceptClicked()
            consentManager.close()
        }
    }
}
