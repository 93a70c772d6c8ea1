package analytics2

import app.analytics6.AnalyticsGateway
import app.analytics6.EventSink

/** A common holder for Analytics [EventSink]. */
internal class AnalyticsHolder(gateway: AnalyticsGateway) {
    /**
     * The gateway itself serves as the sink, so events go straight to it.
     */
    val client: EventSink = gateway
}
