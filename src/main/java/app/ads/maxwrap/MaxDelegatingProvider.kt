/*
 * Satisfies AdSourceWrapper by forwarding every property to providerDi. It also carries an
 * AppLovin adapter and an optional bid holder that none of these properties read.
 */
package app.ads.maxwrap

import adapter.max.AppLovinAdapter
import ads.applovin.AmazonBidHolder
import ads.wiring.AdSourceWrapper
import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di.AppComponent
import util.holder.Clock

class MaxDelegatingProvider(
    val maxWrapper: AppLovinAdapter,
    val bidderProvider: AmazonBidHolder?,
    val providerDi: AdSourceWrapper
) : AdSourceWrapper {

    /**
     * Each getter reads providerDi on every access instead of caching, so it reflects providerDi
     * at call time.
     */
    override val adsSettings: AnalyticsEventReporter get() {
        return providerDi.adsSettings
    }

    override val sessionStorage: EventSink get() = providerDi.sessionStorage

    override val delegate: AppComponent get() = providerDi.delegate

    override val eventTracker: MediationEventSource get() = providerDi.eventTracker

    override val clock: Clock get() = providerDi.clock
}
