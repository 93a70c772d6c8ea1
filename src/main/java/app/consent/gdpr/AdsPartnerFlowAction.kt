/*
 * Fetches the vendor list through the hub's manager and emits it wrapped in Some; any fetch error
 * becomes None instead of reaching subscribers.
 */
package app.consent.gdpr

import app.broadcast.NoneOption as None
import app.broadcast.Option
import app.consent.vendors.VendorListData
import io.reactivex.Single

internal class AdsPartnerFlowAction(private val owner: ConsentStreamHub) : (Unit) -> Single<Option<VendorListData>> {

    override fun invoke(unit: Unit): Single<Option<VendorListData>> {
        return owner.manager.getVendorList().fetchVendorList()
            .map(WrapVendorListOptionAction)
            .onErrorReturn { None }
    }
}
