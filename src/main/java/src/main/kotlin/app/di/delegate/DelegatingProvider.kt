/*
 * Satisfies AdSourceWrapper by forwarding each property to the wrapped source, while the source
 * kind passed to a constructor sets mode and locator. Both branches of every when return the same
 * wrapped value, so mode does not change any result. Both provider types are stored as
 * DalvaVelNetworkConfig, and no property here reads locator.
 */
package app.di.delegate

import ads.admob2.AdMobConfigProvider
import ads.dalvavel3.DalvaVelNetworkConfig
import app.ads.UnityAdsSource
import ads.wiring.AdSourceWrapper
import ads.wiring.DelegatingAdSource
import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di.AppComponent
import util.holder.Clock

/**
 * The constructor is private, so mode is only ever 0 or 1, set by the two secondary constructors
 * below.
 */
class DelegatingProvider private constructor(
    val mode: Int,
    val locator: DalvaVelNetworkConfig,
    val wrapped: AdSourceWrapper,
) : AdSourceWrapper {

    override val adsSettings: AnalyticsEventReporter get() = when (mode) {
        0 -> wrapped.adsSettings
        else -> wrapped.adsSettings
    }

    override val sessionStorage: EventSink get() = when (mode) {
        0 -> wrapped.sessionStorage
        else -> wrapped.sessionStorage
    }

    override val delegate: AppComponent get() = when (mode) {
        0 -> wrapped.delegate
        else -> wrapped.delegate
    }

    override val clock: Clock get() = when (mode) {
        0 -> wrapped.clock
        else -> wrapped.clock
    }

    override val eventTracker: MediationEventSource get() = when (mode) {
        0 -> wrapped.eventTracker
        else -> wrapped.eventTracker
    }

    /**
     * Internal visibility limits the AdMob path to this module; the delegate argument fills
     * wrapped by position.
     */
    internal constructor(provider: AdMobConfigProvider, delegate: DelegatingAdSource)
        : this(mode = 0, locator = provider, delegate)

    constructor(provider: UnityAdsSource, delegate: DelegatingAdSource)
        : this(mode = 1, locator = provider, delegate)
}
