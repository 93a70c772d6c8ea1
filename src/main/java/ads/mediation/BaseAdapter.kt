/*
 * Gives adapters the shared steps of a load and leaves only the network call to subclasses through
 * loadWith. Prices, floor, priority and enable state come from the provider. The load method
 * checks the provider, picks an ad unit by price, then wraps the subclass's Single. The wrapping
 * reports the bid request on subscribe, turns errors into failed results and logs every outcome.
 */
package ads.mediation

import app.ads3.AdUnitType
import app.ads.source.AdController2
import ads.floor.PriceLadder
import ads.postbidlog.PostBidLog
import auction.AuctionListener
import com.lorrafen.ads.AdNetwork
import util.holder.Clock
import io.reactivex.Single as t_2

abstract class BaseAdapter<ParamsT : Any, AdT : AdController2, AdUnitT, ProviderT : PriceLadder<AdUnitT>>(
        val config: AdUnitType,
        val provider: ProviderT,
        val calendar: Clock,
) : Adapter<ParamsT, AdT> {
    /**
     * Read once at construction, while the other provider-backed properties are read on each
     * access.
     */
    override val adNetwork: AdNetwork = provider.adNetwork
    override val priceFloor: Double
        get() = provider.settings.auctionConfig.step

    /**
     * Keeps only the price, the pair's first value, of each ad unit the provider returns below the
     * given price.
     */
    override fun getPrices(price: Double, numberOfAdUnits: Int): ArrayList<Double> = provider.takeAdUnitsBelow(price, numberOfAdUnits).map { (it.first as Number).toDouble() } as ArrayList<Double>

    override fun load(price: Double?, params: ParamsT, attemptTracker: AuctionListener): t_2<AdResult<AdT>> {
        // Taken before the checks and handed to loadWith, so the subclass can measure time from
        // the call itself.
        val startTime = calendar.timeMillis
        if (!isEnabled) {
            log { "[$adNetwork] Failed to load ${config.name}. Provider disabled." }
            // Failures found before a unit is chosen carry an empty ad unit id and are never
            // reported to attemptTracker.
            return t_2.just(AdResult.FailResult(adNetwork, "", "Provider disabled."))
        }
        if (!provider.isInitialized) {
            log { "[$adNetwork] Failed to load ${config.name}. Not initialized." }
            return t_2.just(AdResult.FailResult(adNetwork, "", "Provider not initialized."))
        }
        log { "[$adNetwork] Attempting to load ${config.name}." }
        // With a null price, or no unit at or above it, adUnit is null, loadWith receives null,
        // and the key becomes an empty string.
        val adUnit = price?.let { provider.findAdUnitAtOrAbove(it) }
        val key = "${adUnit?.second ?: ""}"
        // Report the bid request on subscribe, turn errors into a failed result, then log the outcome
        return loadWith(adUnit, params, startTime)
                .doOnSubscribe { attemptTracker.onBidRequested(this, key) }
                .onErrorReturn { error -> AdResult.FailResult(adNetwork, key, error.message) }
                .doOnSuccess { result ->
            "[$adNetwork] Loaded ${config.name}. $result".let { message ->
                log { message }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPrice(price: Double): Double? = provider.findAdUnitAtOrAbove(price)?.first as Double?

    override val priority: Int
        get() = provider.settings.auctionConfig.priority
    override val isEnabled: Boolean get() = provider.isEnabled

    private fun log(message: () -> String) = PostBidLog.d(message)

    protected abstract fun loadWith(adUnit: Pair<Double, AdUnitT>?, params: ParamsT, startTimeMs: Long): t_2<AdResult<AdT>>
}
