package app.di

import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.analytics6.AnalyticsGateway
import app.settings2.SettingsStore
import util.holder.Clock

class AppComponentImpl(
  settings: SettingsStore,
  override val clock: Clock,
  sessionStorage: AnalyticsGateway,
  override val eventTracker: MediationEventSource,
  override val adsSettings: AnalyticsEventReporter
) : AppComponent {
  /**
   * Takes the concrete EventSinkImpl and hands it out only as EventSink.
   */
  override val sessionStorage: EventSink = sessionStorage
}
