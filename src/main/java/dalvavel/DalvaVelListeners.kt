/*
 * Builds the fixed set of six banner adapters that a banner host auctions across, each wrapping a
 * network-specific price provider that shares one settings object.
 */
package dalvavel

import ads.loader.AdSettingsImpl
import ads.admanager2.AdManagerFactory
import ads.admanager2.BannerLoader
import admanagerprice.AdManagerPriceProvider
import app.ads.admob.AdMobBidAdapter
import app.ads.admob.AdMobBidRequester
import bidmachine.adapter.BidMachineBannerLoader
import bidmachine.adapter.BidMachineNetwork
import bidmachineprice.BidMachinePriceProvider
import bidprice.BidPriceProvider
import ads.hybid.PubnativeAdapter
import ads.hybid.PubnativeRequester
import ads.inmobi.InMobiBannerLoader
import ads.inmobi.InMobiComponent
import ads.mediation.AdapterSet
import nativeads.AdMobNativeDalvaVelProvider
import nativeads.NativeBidLoader
import nativeprice.NativePriceProvider
import pubnativeprice.PubnativePriceProvider

/**
 * [DalvaVelListeners] is a set of all existing implementations
 * of [DalvaVelListener].
 */
internal class DalvaVelListeners(
    settings: AdSettingsImpl,
    adMobBid: AdMobBidAdapter,
    adMobNativeBid: AdMobNativeDalvaVelProvider,
    bidMachineNetwork: BidMachineNetwork,
    inMobiBanner: InMobiComponent,
    pubnativeNetwork: PubnativeAdapter,
    googleBanner: AdManagerFactory
) : AdapterSet<DalvaVelListener> {
    /**
     * Created once per instance; setOf keeps this order, so a host iterating the set reaches the
     * adapters in this sequence. Each adapter gets its own new price provider, and two of them are
     * of the same BidPriceProvider class over different network objects.
     */
    override val adapters: Set<DalvaVelListener> = setOf(
        AdMobBidRequester(BidPriceProvider(adMobBid, settings)),
        NativeBidLoader(NativePriceProvider(adMobNativeBid, settings)),
        BidMachineBannerLoader(BidMachinePriceProvider(bidMachineNetwork, settings)),
        InMobiBannerLoader(BidPriceProvider(inMobiBanner, settings)),
        PubnativeRequester(PubnativePriceProvider(pubnativeNetwork, settings)),
        BannerLoader(AdManagerPriceProvider(googleBanner, settings))
    )
}
