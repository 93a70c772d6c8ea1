package app.events

import app.broadcast.Option
import io.reactivex.Observable

/**
 * The [EventsManager] of a stream of ad events, such as a banner's impressions relayed from its
 * controller.
 */
class ObservableEventsManager(override val events: Observable<out Option<*>>) : EventsManager
