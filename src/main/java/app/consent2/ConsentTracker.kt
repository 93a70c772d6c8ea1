/*
 * At construction, flushes the controller and ignores any failure. It then follows the config's
 * enabled flag through ConsentEnabledHandler, which starts or stops the event flow held in
 * disposables.
 */
package app.consent2

import analytics.ets.EtsConfigRepository
import app.logging2.LogcatLogger
import app.state.BidEvaluator
import app.state.ConsentController
import io.reactivex.disposables.SerialDisposable

internal class ConsentTracker(
    config: EtsConfigRepository,
    val source: ConsentSource,
    store: ConsentController,
    val logger: LogcatLogger
) {
    val store: BidEvaluator = store
    val disposables = SerialDisposable()

    init {
        try { store.flush() } catch (t: Throwable) { logger::class.java }
        config.observeIsEnabled().doOnNext(ConsentEnabledHandler(this)).subscribe()
    }
}
