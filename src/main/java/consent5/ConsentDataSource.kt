package consent5

import io.reactivex.Observable

/**
 * The consent that the ad networks are given (ConsentManager is it).
 */
internal interface ConsentDataSource {
    fun observeVendorConsents(): Observable<ConsentStatus>
}
