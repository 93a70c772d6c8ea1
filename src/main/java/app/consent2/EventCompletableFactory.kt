package app.consent2

import app.state.EtsEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Records one event on io; a failure is logged and the event dropped, so the intake goes on.
 */
internal class EventCompletableFactory(private val outer: EtsEventDispatcher) : (EtsEvent) -> Completable {
    override fun invoke(event: EtsEvent): Completable =
        Single.fromCallable(EventCallable2(outer, event))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { ConsentEventHandler(outer, event)(it) }
            .ignoreElement()
            .doOnError { outer.logger.e { "Event ${event.name} not recorded: ${it.message}" } }
            .onErrorComplete()
}
