package app.consent.gdpr

import ads.partner.PartnerListState
import app.consent.vendors.VendorListStateInfo

/**
 * The [GdprConsentStateInfo] contains additional information concerning [GdprConsentState].
 */
data class GdprConsentStateInfo(
    val vendorListStateInfo: VendorListStateInfo? = null,
    val adsPartnerListStateInfo: PartnerListState? = null
) {

    // Copies the nested bit sets and the partner map so the result shares no state with this one.
    fun deepCopy(): GdprConsentStateInfo {
        // version and specification are passed on unchanged. The four bit sets are copied.
        val vendorListCopy = vendorListStateInfo?.let {
            it.copy(
                version = it.version,
                specificationVersion = it.specificationVersion,
                purposes = it.purposes.copy(),
                vendors = it.vendors.copy(),
                legIntPurposes = it.legIntPurposes.copy(),
                legIntVendors = it.legIntVendors.copy()
            )
        }
        val partnerListCopy = adsPartnerListStateInfo?.let {
            // toMap builds a new map, so later edits to either map stay separate.
            PartnerListState(it.boolPartnersConsent.toMap())
        }
        return GdprConsentStateInfo(vendorListCopy, partnerListCopy)
    }
}
