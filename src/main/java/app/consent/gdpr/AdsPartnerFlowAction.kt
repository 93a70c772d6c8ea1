package app.consent.gdpr

import app.broadcast.None

class AdsPartnerFlowAction(private val owner: ConsentStreamHub) : (Unit) -> Any {

    override fun invoke(unit: Unit): Any {
        // Same fetch as VendorListFlowAction. A failure yields None instead of an error.
        return owner.manager.getVendorList().fetchVendorList()
            .map(WrapVendorListOptionAction)
            .onErrorReturn { None }
    }
}
