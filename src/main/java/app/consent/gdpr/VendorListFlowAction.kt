package app.consent.gdpr

import app.broadcast.None

class VendorListFlowAction(private val owner: ConsentStreamHub) : (Unit) -> Any {

    override fun invoke(unit: Unit): Any {
        // A failed fetch becomes None instead of an error, so the stream continues.
        return owner.manager.getVendorList().fetchVendorList()
            .map(WrapVendorListAction)
            .onErrorReturn { None }
    }
}
