/*
 * Dismisses by asking the stored navigator to go back; dismiss is final, so subclasses cannot
 * change it.
 */
package app.consent.navigation

import app.gdpr.navigation.GdprNavigator
import app.gdpr.navigation.GdprRouter

open class NavigatorDismisser(
    navigator: GdprRouter
) : Dismissible {

    val navigator: GdprNavigator = navigator

    final override fun dismiss() {
        navigator.goBack()
    }
}
