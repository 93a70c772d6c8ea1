/*
 * Declares the clock, event sink, mediation event source and analytics reporter that components
 * share.
 */
package app.di

import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import util.holder.Clock

interface AppComponent {
  val clock: Clock
  val sessionStorage: EventSink
  val eventTracker: MediationEventSource
  val adsSettings: AnalyticsEventReporter
}
