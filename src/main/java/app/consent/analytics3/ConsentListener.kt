/*
 * Contract for reporting an analytics-list consent state; ConsentAnalyticsSender implements it.
 */
package app.consent.analytics3

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo

interface ConsentListener {

    fun sendAnalyticsList(analyticsListStateInfo: AnalyticsListStateInfo)
}
