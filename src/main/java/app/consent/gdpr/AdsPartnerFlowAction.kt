package app.consent.gdpr

import app.broadcast.None
import app.consent.vendors.VendorListRepository

class AdsPartnerFlowAction(private val owner: ConsentStreamHub) : (Unit) -> Any {

    override fun invoke(unit: Unit): Any {
        // Same fetch as VendorListFlowAction. A failure yields None instead of an error.
        return VendorListRepository.fetchVendorListDefault(owner.manager.getVendorList())
            .map(WrapVendorListOptionAction)
            .onErrorReturn { None }
    }
}
