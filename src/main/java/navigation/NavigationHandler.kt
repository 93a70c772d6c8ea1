package navigation

import app.consent.navigation.NavigatorDismisser
import app.gdpr.navigation.GdprNavigator
import app.gdpr.navigation.GdprRouterImpl
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData

/**
 * Adapts the GDPR router to the shared dismisser behaviour, adding the moves that the ad
 * preferences, partners and learn-more screens make.
 */
internal class NavigationHandler(navigator: GdprRouterImpl) : NavigatorDismisser(navigator) {

    private val router: GdprNavigator = navigator

    /** Opens the url in the in-app browser under the given title. */
    fun openLink(title: String, url: String) = router.openWebPage(title, url)

    fun openPurpose(purposeData: PurposeData) = router.openPurpose(purposeData)

    fun openPartners() = router.openPartners()

    /** @return true if a screen was left; false if the flow was closed instead. */
    fun goBack(): Boolean = router.goBack()

    /** Leaves the consent screens: closes the flow when only consent screens are open. */
    fun finishFlow() = router.openConsent()
}
