/*
 * Starts the consent screen on the terms page and moves to the ads consent page the first time the
 * controller reaches SHOW_ADS_CONSENT. Setting pendingBack there means the next onScreenReady call
 * runs showConsent and logs terms acceptance.
 */
package app.consent.ui

import androidx.lifecycle.SavedStateHandle
import app.clicks.ConsentPage
import app.clicks.ConsentRequestViewModel
import app.resources.ResourceProvider
import app.webview.PageView
import consent.gdpr.GdprEvents
import consent5.ConsentController
import consent5.ConsentStep

class ConsentViewModel(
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
        mutableState.value = ConsentPage.TermsPage
    }

    override fun onScreenReady() {
        // The flag is cleared before acting, so later onScreenReady calls do nothing until
        // handleState sets it again.
        if (pendingBack) {
            pendingBack = false
            consentManager.showConsent()
            consentLogger.onTermsAccepted()
        }
    }

    override fun handleState(state: ConsentStep) {
        super.handleState(state)
        // The flag lives in the SavedStateHandle, so it survives recreation and stops the ads page
        // from being shown twice.
        val shown = savedStateHandle.get<Boolean>("ads_consent_shown") ?: false
        if (state == ConsentStep.SHOW_ADS_CONSENT && !shown) {
            pendingBack = true
            navigator.showPage(ConsentPage.ConsentAdsPage())
            savedStateHandle.set("ads_consent_shown", true)
        }
    }
}
