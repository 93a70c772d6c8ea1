/*
 * Describes app availability as an Int state, STATE_ACTIVATED or STATE_READY, read at once through
 * isReady or as a stream of changes through observeState.
 */
package lanvitec.availability

import android.app.Application
import io.reactivex.Observable

interface AvailabilityProvider {
    val application: Application
    fun isReady(): Boolean
    fun observeState(forced: Boolean): Observable<Int>

    companion object {
        const val STATE_ACTIVATED = 100
        const val STATE_READY = 101
    }

    /**
     * [observeState] on RxJava 3, for the banner controller's main-thread subscriptions.
     */
    fun observe(forced: Boolean): io.reactivex.rxjava3.core.Observable<Int> =
        io.reactivex.rxjava3.core.Observable.fromPublisher(observeState(forced).toFlowable(io.reactivex.BackpressureStrategy.LATEST))
}
