/*
 * Base for retry policies that follow a stream of lifecycle states. A LifecycleHandler subscribed
 * at construction reacts to each state. dispose cancels that subscription along with the inherited
 * retry and monitor subscriptions.
 */
package ads.controller2

import ads.easyrewarded.EasyRewardedConfig
import app.retry.AbstractRetryPolicy
import lanvitec.app.AppComponents
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

abstract class BaseController(states: Observable<Int>) : AbstractRetryPolicy(
    AppComponents.activityState, states,
    EasyRewardedConfig
) {
    var subscription: Disposable? = null

    init {
        val handler = LifecycleHandler(this)
        subscription = states.subscribe({ handler(it) })
    }

    fun dispose() {
        subscription?.dispose()
        // Nulling each field after disposing it lets dispose be called again without touching the
        // old subscriptions.
        subscription = null

        retrySubscription?.dispose()
        retrySubscription = null

        monitorSubscription?.dispose()
        monitorSubscription = null
    }
}
