/*
 * Builds the fixed set of seven mediation adapters for interstitial auctions once per instance.
 * Each adapter gets one network dependency wrapped in a delegating wrapper together with the same
 * shared adSource. That way every adapter can reach both its own network object and the common ad
 * source. The set is exposed through the AdapterSet contract, so a host can take all adapters from
 * a single object.
 */
package ads.interstitial4

import ads.admob2.AdMobAdapter2
import ads.admob2.AdMobConfigProvider
import ads.bidmachine2.BidMachineLoader
import ads.bidmachine2.BidMachineNetwork
import ads.ironsource2.IronSourceAdapter
import ads.ironsource2.IronSourceLoader
import ads.interstitial.AdApi
import ads.mediation.Adapter
import ads.mediation.AdapterSet
import ads.unity.BidProvider
import ads.unity.UnityAdNetwork
import ads.facade.DelegatingAdsComponent
import app.ads.inmobi.InMobiDalvaVelLoader
import app.ads.inmobi.InMobiInterstitialFactory
import app.ads.interstitial.DalvaVelFactory
import app.ads.interstitial.DalvaVelLoader
import app.ads.dalvavel.DelegatingDalvaVelProvider
import app.di.delegate.DelegatingProvider
import app.delegates.primary.PrimaryServicesDelegate
import app.delegates.secondary.SecondaryServicesDelegate
import app.interstitial.PubnativeAdapter
import app.interstitial.PubnativeAdSource
import ads.wiring.DelegatingAdSource
import ads.forwarding.ForwardingProvider

internal class DalvaVelAdapterSet(
    adSource: DelegatingAdSource,
    adMobConfig: AdMobConfigProvider,
    bidMachine: BidMachineNetwork,
    unity: UnityAdNetwork,
    ironSource: IronSourceAdapter,
    inMobiFactory: InMobiInterstitialFactory,
    pubnative: PubnativeAdSource,
    dalvaVelFactory: DalvaVelFactory
) : AdapterSet<Adapter<InterstitialDalvaVelParams, AdApi>> {
    /**
     * setOf keeps this listing order when the set is iterated. The set itself is built at
     * construction and never changes afterwards.
     */
    override val adapters: Set<Adapter<InterstitialDalvaVelParams, AdApi>> = setOf(
        AdMobAdapter2(provider = DelegatingProvider(adMobConfig, adSource)),
        BidMachineLoader(component = DelegatingAdsComponent(bidMachine, adSource)),
        BidProvider(provider = DelegatingProvider(unity, adSource)),
        IronSourceLoader(factory = ForwardingProvider(ironSource, adSource)),
        InMobiDalvaVelLoader(
            appDependencies = PrimaryServicesDelegate(inMobiFactory, adSource)
        ),
        PubnativeAdapter(
            configProvider = SecondaryServicesDelegate(pubnative, adSource)
        ),
        DalvaVelLoader(avatar = DelegatingDalvaVelProvider(dalvaVelFactory, adSource))
    )
}
