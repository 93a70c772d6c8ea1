package privacytracking

import analytics.listener.CompositeEventListener
import app.analytics6.EventSink
import events.CustomEvent

/**
 * Sends the events that the privacy settings web page asks for (action://event), with the consent
 * properties added by the listeners.
 */
internal class PrivacySettingsTracker(
    private val analytics: EventSink,
    private val eventLogger: CompositeEventListener
) {

    /**
     * The event is named by the page, and every parameter the page gave is put on it as is.
     */
    fun log(name: String, params: Map<String, String>) {
        CustomEvent.Builder(name).also { event ->
            eventLogger.onEvent(event)
            params.forEach { (key, value) -> event.putValue(value, key) }
            event.build().send(analytics)
        }
    }
}
