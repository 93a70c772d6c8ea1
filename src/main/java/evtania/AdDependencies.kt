/*
 * Groups the reporter, mediation event source, clock and event sink that ad code reads through a
 * single object.
 */
package evtania

import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import util.holder.Clock
import app.analytics6.EventSink

interface AdDependencies {
    val adSettings: AnalyticsEventReporter
    val mediation: MediationEventSource
    val calendar: Clock
    val analytics: EventSink
}
