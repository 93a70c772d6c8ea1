/*
 * Pairs the Analytics object, used as the event sink, with the composite listener it is given,
 * which it holds typed as an EventListener2.
 */
package app.analytics5

import analytics.listener.CompositeEventListener
import analytics.listener.EventListener2
import app.analytics6.Analytics
import app.analytics6.EventSink

class AnalyticsRepository(
    store: CompositeEventListener
) {
    val provider: EventSink = Analytics
    val store: EventListener2 = store
}
