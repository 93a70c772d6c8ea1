/*
 * Implements AppComponent by forwarding adsSettings, sessionStorage, clock and eventTracker to the
 * wrapped appComponent, which it exposes as delegate.
 */
package ads.wiring

import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import activity.lifecycle.ActivityProvider
import app.gzip.DefaultNetworkClient
import app.analytics6.EventSink
import app.di.AppComponent
import app.di.AppComponentImpl
import lanvitec.availability.AvailabilityProvider
import session.SessionManager
import util.holder.Clock

class DelegatingAdSource(
    networkClient: DefaultNetworkClient,
    activityProvider: ActivityProvider,
    sessionManager: SessionManager,
    availabilityProvider: AvailabilityProvider,
    appComponent: AppComponentImpl,
) : AdSourceWrapper, AppComponent {
    
    override val delegate: AppComponent = appComponent

    /**
     * Getters read through delegate on every access rather than caching, so they reflect whatever
     * the delegate returns at call time.
     */
    override val adsSettings: AnalyticsEventReporter
        get() = delegate.adsSettings
    override val sessionStorage: EventSink
        get() = delegate.sessionStorage
    override val clock: Clock
        get() = delegate.clock
    override val eventTracker: MediationEventSource
        get() = delegate.eventTracker
}
