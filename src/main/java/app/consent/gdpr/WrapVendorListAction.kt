/*
 * Wraps a fetched vendor list in Some; it is the map step of VendorListFlowAction.
 */
package app.consent.gdpr

import app.broadcast.Option
import app.broadcast.Some
import app.consent.vendors.VendorListData

object WrapVendorListAction : (VendorListData) -> Option<VendorListData> {

    override fun invoke(vendorList: VendorListData): Option<VendorListData> {
        return Some(vendorList)
    }
}
