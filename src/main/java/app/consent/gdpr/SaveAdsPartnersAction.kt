/*
 * Merges a received ads partner list into the stored bool partner consent while keeping the
 * current GDPR consent state. An existing map is updated only when vendor list info also exists;
 * when there is no map, one is built from scratch.
 */
package app.consent.gdpr

import ads.partner.BoolPartnerData

internal class SaveAdsPartnersAction(private val owner: ConsentStreamHub) : (List<BoolPartnerData>) -> Unit {

    override fun invoke(adsBoolPartnerList: List<BoolPartnerData>) {
        val prevConsent = owner.manager.getState()
        val prevList = owner.manager.getVendorListInfo()
        val partnerList = owner.manager.getBoolPartnerConsent()
        val resolved = if (partnerList == null) {
            when (prevConsent) {
                // UNKNOWN and PARTIAL give no initial map, so nothing is written until consent is
                // ACCEPTED or REJECTED.
                GdprConsentState.UNKNOWN -> null
                GdprConsentState.ACCEPTED -> owner.pairEncoder.createDefaultState(adsBoolPartnerList)
                GdprConsentState.REJECTED -> owner.pairEncoder.rejected(adsBoolPartnerList)
                GdprConsentState.PARTIAL -> null
            }
        } else if (prevList != null) {
            owner.pairEncoder.updateState(partnerList, adsBoolPartnerList)
        } else null

        if (resolved != null) {
            owner.manager.update(
                state = prevConsent,
                boolPartnerListInfo = resolved
            )
        }
    }
}
