/*
 * Consent request view model that starts on the terms options page. Only when pendingBack is set
 * does it show the terms page on screen-ready and dismiss on back navigation.
 */
package consent.ui

import androidx.lifecycle.SavedStateHandle
import app.clicks.ConsentPage
import app.clicks.ConsentRequestViewModel
import app.resources.ResourceProvider
import app.webview.PageView
import consent.gdpr.GdprEvents
import consent5.ConsentController

/**
 * Consent view model.
 */
internal class ConsentViewModel(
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

    /**
     * The initial page is set while the view model is constructed.
     */
    init {
        mutableState.value = ConsentPage.TermsOptionsPage
    }

    override fun onScreenReady() {
        // When pendingBack is false, screen-ready does nothing.
        if (pendingBack) {
            navigator.showPage(ConsentPage.TermsPage)
        }
    }

    override fun navigateBack() {
        // When pendingBack is false, back navigation does nothing.
        if (pendingBack) {
            navigator.dismiss()
        }
    }

}
