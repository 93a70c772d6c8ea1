/*
 * Exposes a one-shot change signal and the list of analytics entries it covers.
 */
package app.consent.analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import io.reactivex.subjects.MaybeSubject

interface AnalyticsListHolder {

    val changeEvents: MaybeSubject<Unit>

    val analyticsList: List<AnalyticsData>
}
