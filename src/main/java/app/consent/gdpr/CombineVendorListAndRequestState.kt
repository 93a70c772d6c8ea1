/*
 * Pairs a present vendor list with a consent step into one unchanged Pair, so that both values can
 * travel together downstream.
 */
package app.consent.gdpr

import app.broadcast.Some
import app.consent.vendors.VendorListData
import consent5.ConsentStep

object CombineVendorListAndRequestState :
    (Some<VendorListData>, ConsentStep) -> Pair<Some<VendorListData>, ConsentStep> {

    override fun invoke(
        vendorList: Some<VendorListData>,
        consentRequestState: ConsentStep
    ): Pair<Some<VendorListData>, ConsentStep> {
        return vendorList to consentRequestState
    }
}
