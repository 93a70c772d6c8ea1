package app.di.delegate

import ads.admob2.AdMobConfigProvider
import ads.provider.AdNetworkProvider
import ads.unity.UnityAdNetwork
import ads.wiring.AdSourceWrapper
import ads.wiring.AdSourceWrapperImpl
import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di.AppComponent
import util.holder.Clock

/**
 * Implements AdSourceWrapper by forwarding to delegate. mode records which public constructor
 * built the instance (0 for AdMobConfigProvider, 1 for UnityAdNetwork), and locator keeps that
 * provider.
 */
class DelegatingProvider private constructor(
    val mode: Int,
    val locator: AdNetworkProvider,
    val delegate: AdSourceWrapper,
) : AdSourceWrapper {

    /**
     * Both branches call the same delegate method, so every getter returns the same result in
     * either mode.
     */
    override fun getAdsSettings(): AnalyticsEventReporter = when (mode) {
        0 -> delegate.getAdsSettings()
        else -> delegate.getAdsSettings()
    }

    override fun getSessionStorage(): MediationEventSource = when (mode) {
        0 -> delegate.getSessionStorage()
        else -> delegate.getSessionStorage()
    }

    override fun getDelegate(): AppComponent = when (mode) {
        0 -> delegate.getDelegate()
        else -> delegate.getDelegate()
    }

    override fun getClock(): Clock = when (mode) {
        0 -> delegate.getClock()
        else -> delegate.getClock()
    }

    override fun getEventTracker(): EventSink = when (mode) {
        0 -> delegate.getEventTracker()
        else -> delegate.getEventTracker()
    }

    constructor(provider: AdMobConfigProvider, delegate: AdSourceWrapperImpl)
        : this(mode = 0, locator = provider, delegate)

    constructor(provider: UnityAdNetwork, delegate: AdSourceWrapperImpl)
        : this(mode = 1, locator = provider, delegate)
}
