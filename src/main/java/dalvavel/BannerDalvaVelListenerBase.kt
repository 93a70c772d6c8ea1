package dalvavel

import app.ads3.AdUnitType
import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.FrameBannerContainer
import util.holder.Clock
import ads.floor.PriceLadder
import ads.mediation.BaseAdapter

/**
 * [BannerDalvaVelListenerBase] is a base implementation
 * of [DalvaVelListener] proxy.
 */
abstract class BannerDalvaVelListenerBase<AdUnitT, ProviderT : PriceLadder<AdUnitT>>(
    provider: ProviderT,
    calendar: Clock
) : BaseAdapter<BannerDalvaVelParams, BannerAd, AdUnitT, ProviderT>(
    config = AdUnitType.BANNER,
    provider = provider,
    calendar = calendar
),
    DalvaVelListener {

    /**
     * Listener set via [setListener].
     */
    protected var listener: BannerContainer? = null

    /**
     * Sets up the given listener.
     */
    override fun setListener(listener: FrameBannerContainer) {
        // Stored as the wider BannerContainer type. Only this method and unregister assign it.
        this.listener = listener
    }


    /**
     * Unregisters the previously set [FrameBannerContainer].
     */
    override fun unregister() {
        // After this the listener is null, so subclasses must null-check it before use.
        listener = null
    }
}
