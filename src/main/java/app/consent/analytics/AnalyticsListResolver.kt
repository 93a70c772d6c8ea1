/*
 * Contract that produces an AnalyticsListStateInfo for a given analytics list, either by resolving
 * a consent state, a consent bit set and an optional previous state, or through two fixed presets.
 */
package app.consent.analytics

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import consent.analytics.ConsentState
import consent.util.EasyBitSet

internal interface AnalyticsListResolver {

    fun resolve(
        consentState: ConsentState,
        consents: EasyBitSet,
        stateInfo: AnalyticsListStateInfo?,
        analyticsList: List<AnalyticsData>
    ): AnalyticsListStateInfo

    fun withDefaults(analyticsList: List<AnalyticsData>): AnalyticsListStateInfo

    fun withLegitimateInterest(analyticsList: List<AnalyticsData>): AnalyticsListStateInfo
}
