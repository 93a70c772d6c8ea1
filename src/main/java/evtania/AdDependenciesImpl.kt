/*
 * Implements AdDependencies by exposing the constructor arguments directly as the interface
 * properties.
 */
package evtania

import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.settings2.SettingsStore
import util.holder.Clock
import app.analytics6.AnalyticsGateway
import app.analytics6.EventSink

class AdDependenciesImpl(
    settings: SettingsStore,
    override val calendar: Clock,
    analytics: AnalyticsGateway,
    override val adSettings: AnalyticsEventReporter,
    override val mediation: MediationEventSource
) : AdDependencies {
    /**
     * The gateway is handed out under its EventSink type, so callers see only the sink side of it.
     */
    override val analytics: EventSink = analytics
}
