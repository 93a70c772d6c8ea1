/*
 * Fetches the vendor list through the manager, wraps it in Some, and turns any fetch error into
 * None, just like AdsPartnerFlowAction.
 */
package app.consent.gdpr

import app.broadcast.NoneOption as None
import app.broadcast.Option
import app.consent.vendors.VendorListData
import io.reactivex.Single

internal class VendorListFlowAction(private val owner: ConsentStreamHub) : (Unit) -> Single<Option<VendorListData>> {

    override fun invoke(unit: Unit): Single<Option<VendorListData>> {
        return owner.manager.getVendorList().fetchVendorList()
            .map(WrapVendorListAction)
            .onErrorReturn { None }
    }
}
