package app.banner3

import ads.impression.AdImpression
import app.banner.BannerAd
import banner3.BannerConfig
import io.reactivex.Observable
import valvabex.AdEventInfo

/**
 * One banner load cycle of a BannerAdManager: it loads a banner, holds it until shown and reports
 * its load events.
 */
interface BannerCycle {

    /**
     * The banner this cycle holds, null before a load ends with one.
     */
    val banner: BannerAd?

    val events: Observable<AdEventInfo>

    /**
     * Impression data of the held banner once it is loaded.
     */
    val ad: AdImpression?

    /**
     * A banner or an auction winner is held and no load runs: ready to show.
     */
    val isLoaded: Boolean

    /**
     * The manager's name for [isLoaded]: this cycle can show now.
     */
    fun canLoad(): Boolean = isLoaded

    val isLoading: Boolean

    val isShown: Boolean

    /**
     * Drops the held banner.
     */
    fun clear()

    /**
     * Starts a load; false when one is already running or a loaded banner is held.
     */
    fun load(): Boolean

    fun show(): Boolean

    fun setConfig(cfg: BannerConfig)

    fun setPlacement(placement: String)

    /**
     * Ends a running load: with [byRefresh] it drops the result, otherwise it keeps a winner.
     */
    fun hide(byRefresh: Boolean)

    fun onPriceChanged(price: Double?)
}
