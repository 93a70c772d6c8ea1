package app.consent2

import ads.controller3.AdsController
import analytics.ets.EtsConfigRepository
import app.identity.AppIdentityProvider
import app.logging2.LogcatLogger
import app.state.ConsentController
import consent5.ConsentManager
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import session.SessionManager

/**
 * Sends the stored events in batches while the config enables ETS and consent is settled: when
 * their count reaches the batch threshold, every batch-time threshold, when the session may stop,
 * when the advertising id becomes known and when sending is re-enabled after a failure.
 */
internal class EtsController(
    val config: EtsConfigRepository,
    consentManager: ConsentManager,
    val eventStorage: ConsentController,
    sessionManager: SessionManager,
    adsController: AdsController,
    identityProvider: AppIdentityProvider,
    internal val logger: LogcatLogger
) {
    /** True while a run of batches is being sent. */
    internal val isActive = AtomicBoolean(false)

    /** True while sending is not allowed (the inverse of the enabled state). */
    internal val isEnabledState = AtomicBoolean(true)

    /** The running triggers; setting another disposes them. */
    internal val disposables = SerialDisposable()

    init {
        val triggers = Observable.merge(
            listOf(
                eventStorage.observeSize().doOnNext(CounterLoggingHandler(this)).filter(CountThresholdCheck(this)),
                config.observeConfig().switchMap { Observable.interval(it.batchTimeThresholdSeconds, TimeUnit.SECONDS) },
                sessionManager.stateSubject.switchMap { it.asObservable() }.doOnNext(StateLoggingHandler(this)).filter(StateEquals102Filter),
                identityProvider.retryingAdvertisingId.toObservable().onErrorResumeNext(Observable.empty()),
                Observable.fromPublisher(adsController.observeEnabled().toFlowable(BackpressureStrategy.LATEST)).filter { it }
            )
        )
        Observables.combineLatest(config.observeIsEnabled(), consentManager.consentSettingsObservable(), ConsentAndFlagCombiner)
            .distinctUntilChanged()
            .doOnNext(ConsentToggleHandler(this))
            .doOnNext(ConsentDisableHandler(this))
            .filter { it }
            .subscribe { disposables.set(triggers.subscribe { sendBatches() }) }
    }

    /** Sends batch after batch on io until one is not full or fails; one run at a time. */
    private fun sendBatches() {
        if (isEnabledState.get() || !isActive.compareAndSet(false, true)) return
        Observable.fromCallable(OwnerCallable(this))
            .repeat()
            .takeUntil { it != 0 }
            .subscribeOn(Schedulers.io())
            .doFinally { isActive.set(false) }
            .subscribe(CodeLoggingHandler(this)) { logger.e { "Batch sending failed: ${it.message}" } }
    }
}
