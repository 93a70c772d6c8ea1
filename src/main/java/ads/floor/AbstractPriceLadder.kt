/*
 * Implements both ladder lookups over the price-sorted map that subclasses supply through
 * getAdUnitMap.
 */
package ads.floor

import java.util.SortedMap

/**
 * Abstract price ladder of Ad Units.
 */
abstract class AbstractPriceLadder<AdUnitT> : PriceLadder<AdUnitT> {

    /**
     * Returns the first entry in map order priced at or above bid; for example, keys 1.0, 2.0 and
     * 3.0 with a bid of 1.5 give 2.0, and a bid above every key gives null.
     */
    override fun findAdUnitAtOrAbove(bid: Double): Pair<Double, AdUnitT>? =
        getAdUnitMap().entries
            .firstOrNull { (adUnitBid) -> bid <= adUnitBid }
            ?.let { entry ->
                Pair(entry.key, entry.value)
            }

    override fun takeAdUnitsBelow(bid: Double, count: Int): List<Pair<Double, AdUnitT>> =
        getAdUnitMap().entries
            .asSequence()
            .filter {
                // Only strictly cheaper prices pass, so an equal price is excluded; a negative
                // count makes take throw.
                bid > it.key
            }
            .take(count)
            .map { entry ->
                Pair(entry.key, entry.value)
            }
            .toList()

    /**
     * Ad units of the network keyed by price.
     */
    abstract fun getAdUnitMap(): SortedMap<Double, AdUnitT>
}
