/*
 * Returns true only if AnalyticsProvider.ETS maps to true; any other value, including null, gives
 * false.
 */
package app.consent2

import app.analytics6.AnalyticsProvider

object EtsFlagSelector : (Map<Any, Any>) -> Boolean {
    override fun invoke(map: Map<Any, Any>): Boolean = map[AnalyticsProvider.ETS] == true
}
