/*
 * True only when the map's AnalyticsProvider.ETS entry equals true; a missing key gives false.
 */
package app.consent2

import app.analytics6.AnalyticsProvider

object EtsConsentSelector : (Map<Any, Any>) -> Boolean {
    override fun invoke(map: Map<Any, Any>): Boolean = map[AnalyticsProvider.ETS] == true
}
