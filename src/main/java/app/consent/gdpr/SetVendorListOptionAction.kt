package app.consent.gdpr

import app.broadcast.Option
import app.broadcast.Some
import app.consent.vendors.VendorListData
import optional.toNullable

class SetVendorListOptionAction(private val owner: ConsentStreamHub) : (Option<VendorListData>) -> Unit {

    override fun invoke(vendorListOption: Option<VendorListData>) {
        val isSome = vendorListOption is Some
        // For None, the vendor list and state info are null, but consent is still saved as
        // ACCEPTED.
        val vendorList = vendorListOption.toNullable()
        val stateInfo = vendorListOption.toNullable()?.let {
            owner.vendorListProvider.stateInfoOf(it)
        }
        val partnerListState =
            owner.pairEncoder.accepted(owner.manager.getPartnerList().blockingLast())

        // All four values go in one update, so consent and lists are stored together.
        owner.manager.update(
            consentState = GdprConsentState.ACCEPTED,
            vendorListInfo = vendorList,
            vendorListStateInfo = stateInfo,
            adsPartnerListStateInfo = partnerListState
        )
    }
}
