package app.consent.gdpr

import ads.partner.PartnerListState
import app.consent.vendors.VendorListStateInfo

data class GdprConsentStateInfo(
    val vendorListStateInfo: VendorListStateInfo? = null,
    val adsPartnerListStateInfo: PartnerListState? = null
) {

    // Copies the nested bit sets and the partner map so the result shares no state with this one.
    fun deepCopy(): GdprConsentStateInfo {
        // version and specification are passed on unchanged. The four bit sets are copied.
        val vendorListCopy = vendorListStateInfo?.let {
            it.copy(
                it.version,
                it.specification,
                it.purposes.copy(),
                it.vendors.copy(),
                it.legIntPurposes.copy(),
                it.legIntVendors.copy()
            )
        }
        val partnerListCopy = adsPartnerListStateInfo?.let {
            // toMap builds a new map, so later edits to either map stay separate.
            PartnerListState(it.partners.toMap())
        }
        return GdprConsentStateInfo(vendorListCopy, partnerListCopy)
    }
}
