/*
 * Navigator that takes its dismissal behavior from NavigatorDismisser wrapping the given router.
 */
package app.navigation

import app.consent.navigation.NavigatorDismisser
import app.gdpr.navigation.GdprRouterImpl

internal class BaseNavigator(
    navigator: GdprRouterImpl
) : NavigatorDismisser(navigator), Navigator
