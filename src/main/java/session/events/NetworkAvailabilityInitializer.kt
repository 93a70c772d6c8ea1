/*
 * For each config it receives, fetches server events and sends them to analytics. A one-shot
 * network check feeds ServerEventsSource, EventMapper maps the result, and errors are logged at
 * two stages. The final list goes to EventBatchSender.
 */
package session.events

import app.gzip.ConnectionChangeListener
import app.serverevents.ServerEventsConfig
import app.serverevents2.ErrorLogger as ServerErrorLogger
import app.serverevents2.EventMapper
import app.serverevents2.ServerEventsSource
import com.lorrafen.analytics.event.Event
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class NetworkAvailabilityInitializer(private val sessionManager: SessionManager) : (ServerEventsConfig) -> Unit {
    override fun invoke(it: ServerEventsConfig) {
        val component = sessionManager.networkState
        // Single.just evaluates isNetworkAvailable right away on the calling thread; subscribeOn
        // moves only the subscription to the io scheduler.
        val networkCheck = Single.just(component.connectivity.isNetworkAvailable()).doOnSuccess(ConnectionChangeListener)
            .subscribeOn(Schedulers.io())
        val events = networkCheck.flatMap(ServerEventsSource(component)::invoke)
        val checkedEvents = events.doOnError(ServerErrorLogger)
        val mappedEvents = checkedEvents.map(EventMapper(component.eventsMapper)::invoke)
        val checkedMappedEvents = mappedEvents.doOnError(errorLogger)
        // Falls back to an empty batch when the pipeline fails
        val recoveredEvents = checkedMappedEvents.onErrorReturn { emptyList<Event>() }
        // After onErrorReturn, a failure arrives here as an empty list, so EventBatchSender sends
        // nothing in that case.
        recoveredEvents.doOnSuccess(EventBatchSender(sessionManager)::invoke).subscribe()
    }
}
