package app.consent.gdpr

import ads.partner.PartnerListState
import app.consent.vendors.VendorListStateInfo

/**
 * The [GdprConsentStateInfo] contains additional information concerning [GdprConsentState].
 */
data class GdprConsentStateInfo(
    val vendorListStateInfo: VendorListStateInfo?,
    val adsPartnerListStateInfo: PartnerListState?
)
