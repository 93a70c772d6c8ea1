package app.ads.maxwrap

import adapter.max.AppLovinAdapter
import ads.applovin.AmazonBidHolder
import ads.wiring.AdSourceWrapper
import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di.AppComponent
import util.holder.Clock

/**
 * Every AdSourceWrapper getter forwards to providerDi. maxWrapper and bidderProvider are only
 * stored, and none of these getters reads them.
 */
class MaxDelegatingProvider(
    val maxWrapper: AppLovinAdapter,
    val bidderProvider: AmazonBidHolder?,
    val providerDi: AdSourceWrapper
) : AdSourceWrapper {

    override fun getAdsSettings(): AnalyticsEventReporter {
        return providerDi.getAdsSettings()
    }

    override fun getSessionStorage(): MediationEventSource = providerDi.getSessionStorage()

    override fun getDelegate(): AppComponent = providerDi.getDelegate()

    override fun getEventTracker(): EventSink = providerDi.getEventTracker()

    override fun getClock(): Clock = providerDi.getClock()
}
