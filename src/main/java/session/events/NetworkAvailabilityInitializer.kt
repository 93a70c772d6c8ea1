package session.events

import app.gzip.ConnectionChangeListener
import app.serverevents.ServerEventsConfig
import app.serverevents2.ErrorLogger as ServerErrorLogger
import app.serverevents2.EventMapper
import app.serverevents2.ServerEventsSource
import com.lorrafen.analytics.event.Event

internal class NetworkAvailabilityInitializer(private val sessionManager: SessionManager) : (ServerEventsConfig) -> Unit {
    /**
     * The config argument is never read; each stage below wraps the one before it.
     */
    override fun invoke(it: ServerEventsConfig) {
        val component = sessionManager.networkState
        // Network availability is queried once, each time a config arrives.
        val networkCheck = sv.i_2(dv.t_2.g(component.connectivity.isNetworkAvailable()), ConnectionChangeListener)
            .o(dw.a_2.c)
        val events = sv.k_2(networkCheck, ServerEventsSource(component))
        val checkedEvents = sv.g(events, ServerErrorLogger)
        val mappedEvents = sv.p_2(checkedEvents, EventMapper(component.eventsApi))
        // Failures at this stage go to errorLogger, whose body is empty.
        val checkedMappedEvents = sv.g(mappedEvents, errorLogger)
        // Falls back to an empty batch when the pipeline fails
        val recoveredEvents = sv.r_2(checkedMappedEvents, { emptyList<Event>() }, null)
        sv.i_2(recoveredEvents, EventBatchSender(sessionManager)).k()
    }
}
