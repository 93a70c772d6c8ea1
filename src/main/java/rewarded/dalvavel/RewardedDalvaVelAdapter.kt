/*
 * Hosts the rewarded DalvaVel adapter set and turns each request into a new AdAuction set up from
 * the current DalvaVelConfig. setDalvaVelConfig replaces the config, and createRewardedAd reads it
 * only when it is called, so a change affects only auctions created after it.
 */
package rewarded.dalvavel

import android.app.Activity
import ads.impression.ImpressionId
import ads.mediation.AbstractAdapterHost
import ads.mediation.Adapter
import app.ads3.AdUnitType
import app.auction.AdAuction
import app.config.dalvavel.DalvaVelConfig
import ads.controller2.MediatedAd
import auction.AuctionListener

internal class RewardedDalvaVelAdapter(
    val factory: AuctionListener,
    adapterSet: RewardedAdapterSet,
    private var config: DalvaVelConfig
) : AbstractAdapterHost<Adapter<RewardedDalvaVelParams, MediatedAd>>(adapterSet), RewardedDalvaVelFactory {
    /**
     * A view over the private config field: reads and writes go straight to it.
     */
    override var state: DalvaVelConfig
        get() = config
        set(value) { config = value }

    override fun setDalvaVelConfig(state: DalvaVelConfig) {
        this.state = state
    }

    /**
     * Timeout, minimum price and poundConfig are read from state at call time. maxPrice is passed
     * through unchanged as priceAdjustment, including when it is null, and factory becomes the
     * auction's attemptTracker.
     */
    override fun createRewardedAd(
        activity: Activity,
        impressionId: ImpressionId,
        maxPrice: Double?
    ): AdAuction<RewardedDalvaVelParams, MediatedAd> = AdAuction(
        context = AdUnitType.REWARDED,
        impressionId = impressionId,
        adapters = adapters,
        timeout = state.auctionTimeoutMillis,
        priceAdjustment = maxPrice,
        minPrice = state.minPrice,
        poundConfig = state.poundConfig,
        params = RewardedDalvaVelParams(activity, impressionId),
        attemptTracker = factory
    )
}
