package app.banner3

import ads.impression.AdImpression
import app.ads3.BidStrategy

/**
 * Callback of the primary banner cycle, which runs the mediator and then the post-bid auction.
 */
interface BannerListener : BannerCallback {

    /**
     * The cycle is done with its current ad and moves on to the next one.
     */
    fun onFinished()

    /**
     * The load failed; the owner decides when to retry.
     */
    fun onLoadFailed()

    /**
     * A banner is loaded and ready to show.
     */
    fun onLoaded()

    /**
     * A banner from [adProvider] is loaded, with its impression data.
     */
    fun onAdLoaded(adProvider: BidStrategy, impressionData: AdImpression)

    /**
     * Revenue of the mediator's banner, null when the network reports none.
     */
    fun onRevenue(revenue: Double?)
}
