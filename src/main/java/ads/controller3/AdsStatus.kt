package ads.controller3

import io.reactivex.rxjava3.core.Observable

/**
 * Read side of the controller: session id plus enabled and connection state.
 */
internal interface AdsStatus {

    val sessionId: String

    /** Is ads enabled. */
    fun isAdsEnabled(): Boolean

    /** Observe ads enabled status */
    fun observeEnabled(): Observable<Boolean>

    /** Observe connection state change. */
    fun observeConnectionState(): Observable<*>
}
