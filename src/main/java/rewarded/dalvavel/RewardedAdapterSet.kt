/*
 * Builds the fixed set of rewarded-ad adapters for the DalvaVel auction, with one loader per
 * network source. Each source is wrapped with the same AdComponentImpl before it is handed to its
 * loader, so all adapters share that component.
 */
package rewarded.dalvavel

import ads.bidmachine3.BidMachineAdapter
import ads.bidmachine3.BidMachineLoader
import decorator.DelegatingAdProvider
import ads.delegate.DelegatingServices
import ads.mediation.Adapter
import ads.mediation.AdapterSet
import ads.controller2.MediatedAd
import ads.rewarded.RewardedLoader
import ads.rewarded.RewardedLoaderFactory
import ads.rewarded.google.RewardedLoader as RewardedBidLoader
import ads.rewarded.google.RewardedComponents
import app.ads.UnityAdsSource
import app.ads.UnityBidLoader
import app.ads.inmobi2.InMobiBidLoader
import app.ads.inmobi2.InMobiSdkProvider
import app.di2.AdComponentImpl
import ads.rewarded.ironsource.IronSourceBidLoader
import ads.rewarded.ironsource.IronSourceRewardedNetwork

/**
 * Constructor arguments are used only to build the adapters below and are not kept as properties.
 */
internal class RewardedAdapterSet(
    packs: AdComponentImpl,
    packable: RewardedLoaderFactory,
    bidMachineAdapter: BidMachineAdapter,
    expires: UnityAdsSource,
    breadth: IronSourceRewardedNetwork,
    matches: InMobiSdkProvider,
    ms: RewardedComponents
) : AdapterSet<Adapter<RewardedDalvaVelParams, MediatedAd>> {
    /**
     * Built once at construction. setOf keeps insertion order, so adapters iterate in the order
     * listed, and loaders that compare equal would collapse into one entry.
     */
    override val adapters: Set<Adapter<RewardedDalvaVelParams, MediatedAd>> = setOf(
        RewardedLoader(DelegatingAdProvider(packable, packs)),
        BidMachineLoader(DelegatingServices(bidMachineAdapter, packs)),
        UnityBidLoader(DelegatingServices(expires, packs)),
        IronSourceBidLoader(DelegatingServices(breadth, packs)),
        InMobiBidLoader(DelegatingServices(matches, packs)),
        RewardedBidLoader(DelegatingServices(ms, packs)),
    )
}
