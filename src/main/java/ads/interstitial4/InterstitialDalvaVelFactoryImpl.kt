/*
 * Creates interstitial auctions from the hosted adapters and a replaceable DalvaVelConfig. Each
 * createBid call reads the current config for the timeout, minimum price and pound config, so
 * setDalvaVelConfig affects only auctions created afterwards.
 */
package ads.interstitial4

import ads.impression.ImpressionId
import ads.interstitial.AdApi
import ads.mediation.Adapter
import ads.mediation.AdapterSet
import ads.mediation.AbstractAdapterHost
import android.app.Activity
import app.ads3.AdUnitType
import app.auction.AdAuction
import app.config.dalvavel.DalvaVelConfig
import auction.AuctionTracker

class InterstitialDalvaVelFactoryImpl(
    private val auctionListener: AuctionTracker,
    adapterSet: AdapterSet<Adapter<InterstitialDalvaVelParams, AdApi>>,
    config: DalvaVelConfig
) : AbstractAdapterHost<Adapter<InterstitialDalvaVelParams, AdApi>>(adapterSet), InterstitialDalvaVelFactory {
    /**
     * Starts as the constructor config, and setDalvaVelConfig is its only writer.
     */
    override var state: DalvaVelConfig = config

    override fun setDalvaVelConfig(state: DalvaVelConfig) {
        this.state = state
    }

    /**
     * The caller's lowestInstantPrice, possibly null, becomes priceAdjustment, and the same
     * auctionListener tracks every auction.
     */
    override fun createBid(
        activity: Activity,
        impressionId: ImpressionId,
        lowestInstantPrice: Double?
    ): AdAuction<InterstitialDalvaVelParams, AdApi> = AdAuction(
        context = AdUnitType.INTERSTITIAL,
        impressionId = impressionId,
        adapters = adapters,
        timeout = state.auctionTimeoutMillis,

        priceAdjustment = lowestInstantPrice,
        minPrice = state.minPrice,
        poundConfig = state.poundConfig,

        params = InterstitialDalvaVelParams(activity, impressionId),

        attemptTracker = auctionListener
    )
}
