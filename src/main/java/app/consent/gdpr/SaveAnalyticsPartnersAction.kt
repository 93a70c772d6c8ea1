package app.consent.gdpr

import consent.analytics.ConsentState

class SaveAnalyticsPartnersAction(private val owner: ConsentStreamHub) : (List<AnalyticsPartner>) -> Unit {

    override fun invoke(analyticsPartnerList: List<AnalyticsPartner>) {
        val consentState = owner.store.getState()
        val analyticsState = owner.store.analyticsState()
        val vendorListInfo = owner.manager.getVendorListInfo()
        val purposes = vendorListInfo?.purposes
        // Without vendor-list purposes, only ACCEPTED or REJECTED give a fixed result. Other
        // states save nothing.
        val analyticsListState = if (purposes == null) {
            when (consentState) {
                ConsentState.ACCEPTED -> owner.resolver.accepted(analyticsPartnerList)
                ConsentState.REJECTED -> owner.resolver.rejected(analyticsPartnerList)
                else -> null
            }
        } else {
            // The resolver combines purposes with the current analytics state.
            owner.resolver.resolve(
                consentState,
                purposes,
                analyticsState,
                analyticsPartnerList
            )
        }

        // A null result leaves the stored analytics state untouched.
        if (analyticsListState != null) {
            owner.store.save(consentState, analyticsListState)
        }
    }
}
