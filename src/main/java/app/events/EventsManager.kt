package app.events

import app.broadcast.IsSomeFilter
import app.broadcast.Option
import app.broadcast.Some
import app.broadcast.UnwrapSomeMapper
import io.reactivex.Observable

/**
 * A stream of ad events: a Some for each event that happened with its value, NoneOption otherwise.
 */
interface EventsManager {
    val events: Observable<out Option<*>>
}

/**
 * Only the events that carry a value, as their Some.
 */
fun EventsManager.observeEvents(): Observable<Some<*>> =
    events.filter(IsSomeFilter::invoke).map(UnwrapSomeMapper::invoke)
