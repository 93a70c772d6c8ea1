package app.consent.gdpr

class SaveAdsPartnersAction(private val owner: ConsentStreamHub) : (List<IabPartner>) -> Unit {

    override fun invoke(adsBoolPartnerList: List<IabPartner>) {
        val prevConsent = owner.manager.state
        val prevList = owner.manager.getVendorListInfo()
        val partnerList = owner.manager.getAdsPartnerListStateInfo()
        // With no stored partner list, only ACCEPTED or REJECTED seed one. UNKNOWN and PARTIAL
        // leave storage as it is.
        val resolved = if (partnerList == null) {
            when (prevConsent) {
                GdprConsentState.UNKNOWN -> null
                GdprConsentState.ACCEPTED -> owner.pairEncoder.accepted(adsBoolPartnerList)
                GdprConsentState.REJECTED -> owner.pairEncoder.rejected(adsBoolPartnerList)
                GdprConsentState.PARTIAL -> null
            }
        } else if (prevList != null) {
            // Merging needs both a stored partner list and vendor list info. Otherwise nothing is
            // saved.
            owner.pairEncoder.merge(partnerList, adsBoolPartnerList)
        } else null

        if (resolved != null) {
            // The consent state is rewritten unchanged. Only the partner list changes.
            owner.manager.update(
                consentState = prevConsent,
                adsPartnerListStateInfo = resolved
            )
        }
    }
}
