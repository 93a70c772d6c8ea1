package navigation

import app.consent.navigation.NavigatorDismisser
import app.gdpr.navigation.GdprRouterImpl

/**
 * Adapts the GDPR router to the shared dismisser behaviour, adding nothing of its own.
 */
class NavigationHandler(navigator: GdprRouterImpl) : NavigatorDismisser(navigator)
