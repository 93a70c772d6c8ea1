package ads.interstitial4

import ads.impression.ImpressionId
import ads.mediation.AbstractAdapterHost
import android.app.Activity
import app.ads3.AdUnitType
import app.auction.AdAuction
import app.config.dalvavel.DalvaVelConfig
import auction.AuctionTracker

class InterstitialDalvaVelFactoryImpl(
    private val auctionListener: AuctionTracker,
    adapterSet: DalvaVelAdapterSet,
    config: DalvaVelConfig
) : AbstractAdapterHost<Any>(adapterSet), InterstitialDalvaVelFactory {
    /**
     * Each createBid reads this anew, so replacing state affects later auctions only.
     */
    override var state: DalvaVelConfig = config

    /**
     * Unit type is always interstitial; timeout, floor and pound settings come from the current
     * state.
     */
    override fun createBid(
        activity: Activity,
        impressionId: ImpressionId,
        lowestInstantPrice: Double?
    ): AdAuction = AdAuction(
        unitType = AdUnitType.INTERSTITIAL,
        impressionId = impressionId,
        adapters = adapters,
        timeout = state.auctionTimeoutMillis,

        lowestInstantPrice = lowestInstantPrice,
        minPrice = state.minPrice,
        poundConfig = state.poundConfig,

        params = InterstitialDalvaVelParams(activity, impressionId),

        auctionListener = auctionListener
    )
}
