/*
 * Records ACCEPTED consent together with an optional vendor list. A present list is stored with
 * state info derived by the vendor list provider, and an absent one passes null for both. The bool
 * partner consent is reset every time to the default map for the manager's current partner list.
 */
package app.consent.gdpr

import app.broadcast.Option
import app.broadcast.Some
import app.consent.vendors.VendorListData
import optional.toNullable

internal class SetVendorListOptionAction(private val owner: ConsentStreamHub) : (Option<VendorListData>) -> Unit {

    override fun invoke(vendorListOption: Option<VendorListData>) {
        val isSome = vendorListOption is Some
        val vendorList = vendorListOption.toNullable()
        val stateInfo = vendorListOption.toNullable()?.let {
            owner.vendorListProvider.createStateInfo(it)
        }
        val partnerListState =
            owner.pairEncoder.createDefaultState(owner.manager.getPartnerList().boolPartners)

        owner.manager.update(
            state = GdprConsentState.ACCEPTED,
            vendorList = vendorList,
            vendorListInfo = stateInfo,
            boolPartnerListInfo = partnerListState
        )
    }
}
