package ads.banner3

import app.retry.AdToggle
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable

/**
 * The toggle's enabled state on RxJava 3, for the banner controller's main-thread subscriptions.
 */
internal fun AdToggle.observeEnabled(): Observable<Boolean> =
    Observable.fromPublisher(observe().toFlowable(BackpressureStrategy.LATEST))
