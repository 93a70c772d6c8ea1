package defaults

import app.consent.analytics.AnalyticsListResolver
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo
import consent.analytics.ConsentState
import consent.util.EasyBitSet
import utils.filterWithLegIntPurposes
import utils.filterWithPurposes

/**
 * Per-partner analytics consents: the purposes consent of the partners asking consent, and the
 * legitimate-interest consent of the partners claiming it.
 */
internal object DefaultAnalyticsListResolver : AnalyticsListResolver {

    /**
     * ACCEPTED consents to every partner and REJECTED to none; any other state consents to a
     * partner when every purpose of it is set in [consents] (the GDPR purposes). Legitimate
     * interest keeps the stored answer, and stands unless it was objected to or the state is
     * REJECTED.
     */
    override fun resolve(
        consentState: ConsentState,
        consents: EasyBitSet,
        stateInfo: AnalyticsListStateInfo?,
        analyticsList: List<AnalyticsData>
    ): AnalyticsListStateInfo = AnalyticsListStateInfo(
        analyticsList.filterWithPurposes().associateWith { data ->
            when (consentState) {
                ConsentState.ACCEPTED -> true
                ConsentState.REJECTED -> false
                else -> data.purposes.all { consents[it] }
            }
        },
        analyticsList.filterWithLegIntPurposes().associateWith { data ->
            stateInfo?.legIntConsent?.get(data) ?: (consentState != ConsentState.REJECTED)
        }
    )

    /** The accepted default: every partner consented. */
    override fun withDefaults(analyticsList: List<AnalyticsData>): AnalyticsListStateInfo = AnalyticsListStateInfo(
        analyticsList.filterWithPurposes().associateWith { true },
        analyticsList.filterWithLegIntPurposes().associateWith { true }
    )

    /** Consent refused: only the legitimate interest claims stand. */
    override fun withLegitimateInterest(analyticsList: List<AnalyticsData>): AnalyticsListStateInfo = AnalyticsListStateInfo(
        analyticsList.filterWithPurposes().associateWith { false },
        analyticsList.filterWithLegIntPurposes().associateWith { true }
    )
}
