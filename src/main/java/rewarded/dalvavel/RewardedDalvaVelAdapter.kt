package rewarded.dalvavel

import android.app.Activity
import ads.impression.ImpressionId
import ads.mediation.AbstractAdapterHost
import app.ads3.AdUnitType
import app.auction.AdAuction
import app.config.dalvavel.DalvaVelConfig
import auction.AuctionTracker

class RewardedDalvaVelAdapter(
    val factory: AuctionTracker,
    adapterSet: RewardedAdapterSet,
    private var config: DalvaVelConfig
) : AbstractAdapterHost<Any>(adapterSet), RewardedDalvaVelFactory {
    /**
     * Backed by config, so assigning state changes what later auctions read.
     */
    override var state: DalvaVelConfig
        get() = config
        set(value) { config = value }

    /**
     * Timeout, minimum price and pound settings are read from state at each call; only maxPrice
     * and the activity come from the caller.
     */
    override fun createRewardedAd(
        activity: Activity,
        impressionId: ImpressionId,
        maxPrice: Double?
    ): AdAuction<Any> = AdAuction(
        adUnitType = AdUnitType.REWARDED,
        impressionId = impressionId,
        adapterSet = adapterSet.adapters,
        timeout = state.auctionTimeoutMillis,
        maxPrice = maxPrice,
        minPrice = state.minPrice,
        poundConfig = state.poundConfig,
        adParams = RewardedDalvaVelParams(activity, impressionId),
        adAuctionFactory = factory
    )
}
