/*
 * Computes and saves analytics partner consent for a received partner list. Without vendor list
 * purposes, the store's consent state alone picks default or legitimate-interest values. With
 * purposes, the resolver combines the state, the purposes, the prior analytics state and the list.
 */
package app.consent.gdpr

import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import consent.analytics.ConsentState

internal class SaveAnalyticsPartnersAction(private val owner: ConsentStreamHub) : (List<AnalyticsData>) -> Unit {

    override fun invoke(analyticsPartnerList: List<AnalyticsData>) {
        val consentState = owner.store.getState()
        val analyticsState = owner.store.analyticsState()
        val vendorListInfo = owner.manager.getVendorListInfo()
        val purposes = vendorListInfo?.purposes
        // States other than ACCEPTED and REJECTED yield null here, so the save below is skipped.
        val analyticsListState = if (purposes == null) {
            when (consentState) {
                ConsentState.ACCEPTED -> owner.resolver.withDefaults(analyticsPartnerList)
                ConsentState.REJECTED -> owner.resolver.withLegitimateInterest(analyticsPartnerList)
                else -> null
            }
        } else {
            owner.resolver.resolve(
                consentState,
                purposes,
                analyticsState,
                analyticsPartnerList
            )
        }

        if (analyticsListState != null) {
            owner.store.save(consentState, analyticsListState)
        }
    }
}
