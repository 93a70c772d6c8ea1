/*
 * Builds the app component from its constructor arguments and exposes the analytics gateway as its
 * event sink.
 */
package app.di

import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.analytics6.AnalyticsGateway
import app.settings2.SettingsStore
import util.holder.Clock

/**
 * The secondary constructor takes adsSettings before eventTracker and forwards them here in this
 * order. Because the two types differ, the argument order at the call site picks which constructor
 * runs, and both build the same object.
 */
class AppComponentImpl(
  settings: SettingsStore,
  override val clock: Clock,
  sessionStorage: AnalyticsGateway,
  override val eventTracker: MediationEventSource,
  override val adsSettings: AnalyticsEventReporter
) : AppComponent {
  /**
   * Only EventSink members of the gateway can be reached through the component.
   */
  override val sessionStorage: EventSink = sessionStorage

  /**
   * The ads wiring's order: the common info provider before the mediator config holder.
   */
  constructor(
    settings: SettingsStore,
    clock: Clock,
    sessionStorage: AnalyticsGateway,
    adsSettings: AnalyticsEventReporter,
    eventTracker: MediationEventSource,
  ) : this(settings, clock, sessionStorage, eventTracker, adsSettings)
}
