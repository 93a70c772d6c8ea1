/*
 * Sends each event in a batch, in list order, through the session's analytics sink; an empty list
 * sends nothing.
 */
package session.events

import com.lorrafen.analytics.event.Event

internal class EventBatchSender(private val session: SessionManager) :
    (List<Event>) -> Unit {
    override fun invoke(list: List<Event>) {
        list.forEach(session.analytics::send)
    }
}
