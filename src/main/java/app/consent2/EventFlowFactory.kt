/*
 * Builds a Single that runs EventCallable for the event id on the io scheduler. EventErrorMapper
 * turns any error into a state, and the resulting state then goes to ConsentStateLogger.
 */
package app.consent2

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class EventFlowFactory(private val outer: ConsentTracker) : (Long) -> Single<Int> {
    override fun invoke(eventId: Long): Single<Int> {
        val c = EventCallable(outer, eventId)
        val r = EventErrorMapper(outer, eventId)
        return Single.fromCallable(c)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(r)
            .doOnSuccess { ConsentStateLogger(outer, eventId)(it) }
    }
}
