package app.consent.gdpr

import app.broadcast.None
import app.consent.vendors.VendorListRepository

class VendorListFlowAction(private val owner: ConsentStreamHub) : (Unit) -> Any {

    override fun invoke(unit: Unit): Any {
        // A failed fetch becomes None instead of an error, so the stream continues.
        return VendorListRepository.fetchVendorListDefault(owner.manager.getVendorList())
            .map(WrapVendorListAction)
            .onErrorReturn { None }
    }
}
