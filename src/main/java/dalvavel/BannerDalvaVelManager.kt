/*
 * Hosts a set of banner adapters: it passes listener registration and removal to every adapter and
 * builds an auction over all of them using the current config.
 */
package dalvavel

import app.ads3.AdUnitType
import app.auction.AdAuction
import auction.AuctionListener
import app.banner.BannerAd
import app.banner.FrameBannerContainer
import ads.impression.ImpressionId
import ads.mediation.AbstractAdapterHost
import ads.mediation.AdapterSet
import app.config.dalvavel.BannerDalvaVelConfig
import app.config.dalvavel.DalvaVelConfig

/**
 * [BannerDalvaVelManager] is an implementation of [BannerDalvaVelApi].
 */
class BannerDalvaVelManager(
    private val loader: AuctionListener,
    listeners: AdapterSet<DalvaVelListener>,
    config: BannerDalvaVelConfig
) : AbstractAdapterHost<DalvaVelListener>(listeners), BannerDalvaVelApi {

    /**
     * Starts as the constructor config and is replaced by setDalvaVelConfig; it is read again each
     * time an auction is created.
     */
    override var state: DalvaVelConfig = config

    override fun setDalvaVelConfig(state: DalvaVelConfig) {
        this.state = state
    }

    override fun setListener(listener: FrameBannerContainer) {
        adapters.forEach { adapter ->
            adapter.setListener(listener)
        }
    }

    override fun createBannerAd(
        impressionId: ImpressionId,
        placement: String,
        floorPrice: Double?
    ): AdAuction<BannerDalvaVelParams, BannerAd> {
        // Auctions built before a config change keep the timeout, minimum price and poundConfig
        // they were given; floorPrice may be null and is passed unchanged as the price adjustment.
        return AdAuction(
            context = AdUnitType.BANNER,
            impressionId = impressionId,
            adapters = adapters,
            timeout = state.auctionTimeoutMillis,
            priceAdjustment = floorPrice,
            minPrice = state.minPrice,
            poundConfig = state.poundConfig,
            params = BannerDalvaVelParams(impressionId, placement),
            attemptTracker = loader
        )
    }

    override fun unregister() {
        adapters.forEach { adapter ->
            adapter.unregister()
        }
    }
}
