/*
 * Routes a click to one of three actions chosen by the ordinal: opening the TCF link from the
 * partners view model, opening the partners screen from ad preferences, or accepting everything
 * and ending the flow. The target is cast to the type its ordinal expects, so a mismatched target
 * throws ClassCastException on click. Both navigation branches act only while pendingBack is true
 * and clear it first. Any other ordinal does nothing.
 */
package app.consent.partners

import android.view.View
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import app.consent.gdpr.GdprConsentState
import navigation.NavigationHandler
import consent.agap.AgapConsentStateInfo
import consent.agap.AgapConsentStatus
import adpreferences.AdPrefsFragment
import adpreferences.AdPrefsHeaderData
import adpreferences.AdPrefsViewModel

internal class ConsentClickListener(
    private val target: Any,
    private val ordinal: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (ordinal) {
            0 -> (target as PartnersViewModel)
                .onLinkClicked(LinkAction.UrlAction.open_tcf_url.action)
            1 -> {
                val viewModel = target as AdPrefsViewModel
                // The footer's partners button opens the partners screen; the flag is cleared
                // before navigating so that repeated taps open it only once.
                if (viewModel.pendingBack) {
                    viewModel.pendingBack = false
                    (viewModel.navigator as NavigationHandler).openPartners()
                }
            }
            2 -> {
                val viewModel = (target as AdPrefsFragment).viewModel
                if (viewModel.pendingBack) {
                    viewModel.pendingBack = false
                    val navigator = viewModel.navigator as NavigationHandler
                    // The header item's selection is what gets logged with acceptAll.
                    val header = viewModel.purposes
                        .firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData
                    viewModel.logger.acceptAll(header.isSelected)
                    // The cache is filled in first; the consent states below are applied from it,
                    // and only then is it cleared.
                    viewModel.adPrefsCache.setGlobalConsent(true)
                    // Accept every vendor, including legitimate interest ones
                    for (vendorId in viewModel.adPrefsCache.getVendorIds()) {
                        viewModel.adPrefsCache.vendorConsents[vendorId] = true
                    }
                    for (vendorId in viewModel.adPrefsCache.getLegIntVendorIds()) {
                        viewModel.adPrefsCache.legIntVendorConsents[vendorId] = true
                    }
                    val purposes = viewModel.adPrefsCache.consentConfig
                    // GDPR consent is applied as ACCEPTED with the cache's vendor list config and
                    // the two state infos taken from consentConfig.
                    viewModel.consentManager.getGdprState().applyConsent(
                        GdprConsentState.ACCEPTED,
                        viewModel.adPrefsCache.vendorListConfig,
                        purposes.vendorListStateInfo,
                        purposes.adsPartnerListStateInfo
                    )
                    val agapConsent = viewModel.consentManager.getAgreementState()
                    val agapStateInfo = viewModel.adPrefsCache.savedState
                    // A copy of the saved per-partner map is passed, so the new state info does
                    // not share the cache's map.
                    agapConsent.applyConsent(
                        AgapConsentStatus.ACCEPTED,
                        AgapConsentStateInfo(
                            agapStateInfo.agapPartnersConsent.toMutableMap(),
                            agapStateInfo.version
                        )
                    )
                    // CCPA consent is applied only when that state reports itself enabled.
                    if (viewModel.consentManager.getCcpaState().isEnabled()) {
                        viewModel.consentManager.getCcpaState().applyConsent(viewModel.adPrefsCache.getAnalyticsConsents(), viewModel.adPrefsCache.consentInfo.analyticsListStateInfo)
                    }
                    // Clearing must come after every apply above, since each one reads from the
                    // cache; finishing the flow comes last.
                    viewModel.adPrefsCache.clear()
                    viewModel.consentManager.reset()
                    navigator.finishFlow()
                }
            }
        }
    }
}
