/*
 * Retry-policy base that watches the same state stream it hands to AbstractRetryPolicy. At
 * construction it subscribes a ReleaseHandler to that stream. release disposes the load
 * subscription and the inherited retry and monitor subscriptions, then nulls each one, so a second
 * call does nothing.
 */
package ads.interstitial

import app.retry.AbstractRetryPolicy
import ads.interstitial3.InterstitialProvider
import lanvitec.app.AppComponents
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

internal abstract class BaseInterstitialController(stateObservable: Observable<Int>) :
    AbstractRetryPolicy(AppComponents.activityState, stateObservable,
        InterstitialProvider) {

    var loadSubscription: Disposable? = null

    init {
        val releaseHandler = ReleaseHandler(this)
        loadSubscription = stateObservable
            .subscribe({ releaseHandler(it) })
    }

    /**
     * Disposing loadSubscription here also stops the ReleaseHandler that calls this method on
     * states 4, 6 and 7.
     */
    fun release() {
        val load = loadSubscription
        load?.dispose()
        loadSubscription = null

        val retry = retrySubscription
        if (retry != null) {
            retry.dispose()
        }
        retrySubscription = null

        val monitor = monitorSubscription
        if (monitor != null) {
            monitor.dispose()
        }
        monitorSubscription = null
    }
}
