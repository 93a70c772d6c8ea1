/*
 * Implements AppDependencies by keeping constructor arguments as its properties. Four are exposed
 * directly as override val parameters, while the consent gateway is assigned in the body under the
 * interface's type.
 */
package app.di3

import analytics.events2.AnalyticsEventReporter
import util.holder.Clock
import app.analytics6.EventSink
import app.analytics6.AnalyticsGateway
import app.settings2.SettingsStore
import valvabex.MediationEventSource
import valvabex.AdTypeEventSource

class AppDependenciesImpl(
    coreModule: SettingsStore,
    override val calendar: Clock,
    consent: AnalyticsGateway,
    override val analytics: AnalyticsEventReporter,
    override val adsSettings: MediationEventSource,
    override val settings: AdTypeEventSource
) : AppDependencies {
    /**
     * The AnalyticsGateway is handed out as its narrower EventSink type.
     */
    override val consent: EventSink = consent
}
