/*
 * Groups shared services into one object: an event sink, two event sources, an analytics reporter
 * and a clock.
 */
package app.di3

import analytics.events2.AnalyticsEventReporter
import util.holder.Clock
import app.analytics6.EventSink
import valvabex.MediationEventSource
import valvabex.AdTypeEventSource

interface AppDependencies {
    val consent: EventSink
    val settings: AdTypeEventSource
    val adsSettings: MediationEventSource
    val analytics: AnalyticsEventReporter
    val calendar: Clock
}
