package ads.facade

import ads.bidmachine2.BidMachineNetwork
import ads.wiring.AdSourceWrapper
import ads.wiring.DelegatingAdSource
import util.holder.Clock

/**
 * Every property is a getter over source, read on each access rather than copied at construction.
 */
class DelegatingAdsComponent(private val dispatcher: BidMachineNetwork, private val source: DelegatingAdSource) :
    AdSourceWrapper {
    override val adsSettings: AdsSettings
        get() = source.adsSettings
    override val sessionStorage: AdSessionStorage
        get() = source.sessionStorage
    override val delegate: AdSdkDelegate
        get() = source.delegate
    override val eventTracker: EventTracker
        get() = source.eventTracker
    override val clock: Clock
        get() = source.clock
}
