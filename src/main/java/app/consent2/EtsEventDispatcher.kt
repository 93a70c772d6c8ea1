package app.consent2

import analytics.enrich.EventEnricher
import analytics.ets.EtsConfigRepository
import app.logging2.LogcatLogger
import app.state.ConsentController
import app.state.EtsEvent
import consent5.ConsentManager
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

/**
 * Takes events in while the config enables ETS and consent is settled: each one is enriched and
 * recorded, and the ids of immediate ones are handed on to be sent at once.
 */
internal class EtsEventDispatcher(
    configRepository: EtsConfigRepository,
    consentRepository: ConsentManager,
    internal val sink: ConsentController,
    private val eventEnrichers: List<EventEnricher>,
    internal val logger: LogcatLogger
) : ConsentSource {

    /** Registered events; nothing takes them in while sending is not allowed. */
    internal val flow: PublishSubject<EtsEvent> = PublishSubject.create()

    /** Ids of recorded immediate events. */
    internal val repository: PublishSubject<Long> = PublishSubject.create()

    /** The running intake; setting another disposes it. */
    internal val cache = SerialDisposable()

    init {
        Observables.combineLatest(
            configRepository.observeIsEnabled(),
            consentRepository.consentSettingsObservable(),
            ConsentCombiner(this)
        )
            .distinctUntilChanged()
            .subscribe { ConsentChangeHandler(this)(it) }
    }

    override fun registerEvent(event: EtsEvent) = flow.onNext(event)

    override fun observeState(): Observable<Long> = repository

    /** Adds the enrichers' params in list order, then records the event; returns its row id. */
    fun handle(event: EtsEvent): Long {
        eventEnrichers.forEach { it.enrich(event) }
        return sink.record(event)
    }
}
