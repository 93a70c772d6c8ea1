package ads.floor

import ads.config3.AdNetworkContainerConfig
import com.lorrafen.ads.AdNetwork

/**
 * Price ladder of ad units.
 */
interface PriceLadder<AdUnitT> {

    /**
     * Settings.
     */
    val settings: AdNetworkContainerConfig

    /**
     * Current AdNetwork.
     */
    val adNetwork: AdNetwork

    /**
     * Indicates if price ladder is enabled.
     */
    val isEnabled: Boolean

    /**
     * Indicates if price ladder is initialized.
     */
    val isInitialized: Boolean

    /**
     * Finds [AdUnitT] instance for a given price [bid] or higher.
     * Can return null.
     */
    fun findAdUnitAtOrAbove(bid: Double): Pair<Double, AdUnitT>?

    /**
     * Returns a List of [AdUnitT] instances below a given price [bid].
     * The number of entries returned is limited by [count].
     */
    fun takeAdUnitsBelow(bid: Double, count: Int): List<Pair<Double, AdUnitT>>
}
