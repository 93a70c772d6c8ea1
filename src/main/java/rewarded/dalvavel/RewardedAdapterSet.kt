package rewarded.dalvavel

import ads.bidmachine3.BidMachineAdapter
import ads.bidmachine3.BidMachineLoader
import decorator.DelegatingAdProvider
import ads.delegate.DelegatingServices
import ads.mediation.AdapterSet
import ads.providerdi.DelegatingProviderDi
import ads.rewarded.RewardedLoader
import ads.rewarded.RewardedLoaderFactory
import ads.rewarded.google.RewardedBidLoader
import ads.rewarded.google.RewardedComponents
import analytics.config2.DelegatingConfigProvider
import app.ads.UnityAdsSource
import app.ads.UnityBidLoader
import app.ads.inmobi2.InMobiBidLoader
import app.ads.inmobi2.InMobiSdkProvider
import app.di2.AdComponentImpl
import ads.rewarded.ironsource.IronSourceBidLoader
import ads.rewarded.ironsource.IronSourceRewardedNetwork

/**
 * Each loader pairs one network's source with the same packs component, so all six rewarded
 * networks share it.
 */
class RewardedAdapterSet(
    packs: AdComponentImpl,
    packable: RewardedLoaderFactory,
    bidMachineAdapter: BidMachineAdapter,
    expires: UnityAdsSource,
    breadth: IronSourceRewardedNetwork,
    matches: InMobiSdkProvider,
    ms: RewardedComponents
) : AdapterSet<Any> {
    /**
     * Built once per instance. As a Set, any two equal loaders would collapse into one entry.
     */
    override val adapters: Set<Any> = setOf(
        RewardedLoader(DelegatingAdProvider(packable, packs)),
        BidMachineLoader(DelegatingServices(bidMachineAdapter, packs)),
        UnityBidLoader(DelegatingConfigProvider(expires, packs)),
        IronSourceBidLoader(DelegatingServices(breadth, packs)),
        InMobiBidLoader(DelegatingConfigProvider(matches, packs)),
        RewardedBidLoader(DelegatingProviderDi(ms, packs)),
    )
}
