/*
 * Wraps a DelegatingAdSource as an AdSourceWrapper. Each of the five wrapper properties is read
 * from the source on every access rather than copied, so later changes in the source show through.
 * The BidMachineNetwork passed in is kept as a public property of its own.
 */
package ads.facade

import ads.bidmachine2.BidMachineNetwork
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di.AppComponent
import valvabex.MediationEventSource
import ads.wiring.AdSourceWrapper
import ads.wiring.DelegatingAdSource
import util.holder.Clock

class DelegatingAdsComponent(val dispatcher: BidMachineNetwork, private val source: DelegatingAdSource) :
    AdSourceWrapper {
    override val adsSettings: AnalyticsEventReporter
        get() = source.adsSettings
    override val sessionStorage: EventSink
        get() = source.sessionStorage
    override val delegate: AppComponent
        get() = source.delegate
    override val eventTracker: MediationEventSource
        get() = source.eventTracker
    override val clock: Clock
        get() = source.clock
}
