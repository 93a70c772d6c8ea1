package ads.interstitial

import app.retry.AbstractRetryPolicy
import ads.interstitial3.InterstitialProvider
import lanvitec.app.AppComponents

internal abstract class BaseInterstitialController(stateObservable: dv.n_2<Int>) :
    AbstractRetryPolicy(AppComponents.activityState, stateObservable,
        InterstitialProvider) {

    var loadSubscription: fv.b_2? = null

    init {
        val releaseHandler = ReleaseHandler(this)
        // Subscribed at construction, so state changes drive start and release until release
        // disposes this.
        loadSubscription = stateObservable
            .A({ releaseHandler(it) }, kv.a_2.e, kv.a_2.c)
    }

    /**
     * Each field is nulled after cleanup, so a repeated call finds nothing left to dispose.
     */
    fun release() {
        val load = loadSubscription
        load?.e()
        loadSubscription = null

        val retry = retrySubscription
        if (retry != null) {
            jv.c_2.a(retry)
        }
        retrySubscription = null

        val monitor = monitorSubscription
        if (monitor != null) {
            jv.c_2.a(monitor)
        }
        monitorSubscription = null
    }
}
