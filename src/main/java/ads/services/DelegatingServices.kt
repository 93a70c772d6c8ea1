/*
 * Implements AdComponent by forwarding each property it overrides to the wrapped AdComponentImpl.
 * The getters read the delegate on every access instead of caching the values.
 */
package ads.services

import valvabex.MediationEventSource
import evtania.AdDependencies
import ads.rewarded.google.RewardedComponents
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di2.AdComponent
import app.di2.AdComponentImpl
import session.SessionManager
import util.holder.Clock

internal class DelegatingServices(
    private val host: RewardedComponents,
    delegate: AdComponentImpl
) : AdComponent {

    /**
     * Storing the delegate as AdComponent limits the forwarding to members of that interface.
     */
    private val component: AdComponent = delegate

    override val delegate: AdDependencies get() = component.delegate

    override val adSettings: AnalyticsEventReporter get() =
        component.adSettings

    override val mediation: MediationEventSource get() =
        component.mediation

    override val calendar: Clock get() = component.calendar

    override val analytics: EventSink get() = component.analytics

    override val sessionTracker: SessionManager get() = component.sessionTracker
}
