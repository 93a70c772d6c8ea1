package dalvavel

import app.auction.AdAuction
import app.banner.BannerAd
import app.banner.FrameBannerContainer
import ads.impression.ImpressionId
import ads.mediation.AdapterHost

/**
 * [BannerDalvaVelApi] is an API which creates a new instance
 * of [AdAuction] in order to query all implemented listeners.
 */
interface BannerDalvaVelApi : AdapterHost {
    /**
     * Sets up the given listener.
     */
    fun setListener(listener: FrameBannerContainer)

    /**
     * Creates a new instance of [AdAuction]
     * based on the given [impressionId] and [placement].
     */
    fun createBannerAd(impressionId: ImpressionId, placement: String, floorPrice: Double?): AdAuction<BannerDalvaVelParams, BannerAd>

    /**
     * Unregisters the previously set [FrameBannerContainer].
     */
    fun unregister()
}
