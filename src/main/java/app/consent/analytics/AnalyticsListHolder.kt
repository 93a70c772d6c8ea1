package app.consent.analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import ew.c_2

/**
 * Exposes the analytics list together with a stream of change notifications.
 */
interface AnalyticsListHolder {

    val changeEvents: c_2<Unit>

    val analyticsList: List<AnalyticsData>
}
