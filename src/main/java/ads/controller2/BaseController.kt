package ads.controller2

import ads.easyrewarded.EasyRewardedConfig
import app.retry.AbstractRetryPolicy
import lanvitec.app.AppComponents

abstract class BaseController(states: dv.n_2<Int>) : AbstractRetryPolicy(
    AppComponents.activityState, states,
    EasyRewardedConfig.instance
) {
    var subscription: fv.b_2? = null

    /**
     * Subscribes in the constructor, so lifecycle handling starts once the controller exists.
     */
    init {
        val handler = LifecycleHandler(this)
        subscription = states.A(
            { handler(it) },
            kv.a_2.e, kv.a_2.c
        )
    }

    /**
     * Each field is cleared after release, so repeated calls do nothing further.
     */
    fun dispose() {
        subscription?.e()
        subscription = null

        retrySubscription?.let { jv.c_2.a(it) }
        retrySubscription = null

        monitorSubscription?.let { jv.c_2.a(it) }
        monitorSubscription = null
    }
}
