package navigation

import app.consent.navigation.NavigatorDismisser
import app.gdpr.navigation.GdprRouter
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

/**
 * Adapts the GDPR router to the shared dismisser behaviour, adding the moves that the ad
 * preferences, partners and learn-more screens make.
 */
class NavigationHandler(navigator: GdprRouter) : NavigatorDismisser(navigator) {

    /** Opens the url in the in-app browser under the given title. */
    fun openLink(title: String, url: String) = navigator.openWebPage(title, url)

    fun openPurpose(purposeData: PurposeData) = navigator.openPurpose(purposeData)

    fun openPartners() = navigator.openPartners()

    /** @return true if a screen was left; false if the flow was closed instead. */
    fun goBack(): Boolean = navigator.goBack()

    /** Leaves the consent screens: closes the flow when only consent screens are open. */
    fun finishFlow() = navigator.openConsent()
}
