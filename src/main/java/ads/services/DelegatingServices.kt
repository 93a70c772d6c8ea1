package ads.services

import valvabex.MediationEventSource
import evtania.AdDependencies
import ads.rewarded.google.RewardedComponents
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di2.AdComponent
import app.di2.DefaultAdComponent
import session.SessionManager
import util.holder.Clock

/**
 * AdComponent whose getters all forward to the given DefaultAdComponent.
 */
internal class DelegatingServices(
    private val host: RewardedComponents,
    delegate: DefaultAdComponent
) : AdComponent {

    /**
     * Held as the AdComponent interface, so only that contract is called.
     */
    private val delegate: AdComponent = delegate

    override fun getDelegate(): AdDependencies = delegate.getDelegate()

    override fun getAnalyticsEventReporter(): AnalyticsEventReporter =
        delegate.getAnalyticsEventReporter()

    override fun getMediationEventSource(): MediationEventSource =
        delegate.getMediationEventSource()

    override fun getClock(): Clock = delegate.getClock()

    override fun getEventSink(): EventSink = delegate.getEventSink()

    override fun getSessionTracker(): SessionManager = delegate.getSessionTracker()
}
