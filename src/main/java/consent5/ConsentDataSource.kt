package consent5

import io.reactivex.Observable

/**
 * The consent that the ad networks are given (ConsentManager is it).
 */
interface ConsentDataSource {
    fun observeVendorConsents(): Observable<ConsentStatus>
}
