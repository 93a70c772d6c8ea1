/*
 * Wraps a vendor list in Some; it is the map step that AdsPartnerFlowAction applies to a
 * successful fetch.
 */
package app.consent.gdpr

import app.broadcast.Option
import app.broadcast.Some
import app.consent.vendors.VendorListData

object WrapVendorListOptionAction : (VendorListData) -> Option<VendorListData> {

    override fun invoke(vendorList: VendorListData): Option<VendorListData> {
        return Some(vendorList)
    }
}
