package app.ads.dalvavel

import ads.config3.AdNetworkContainerConfig
import java.util.SortedMap

/**
 * adUnitIds is sorted ascending by minimum price. An equal price keeps only one unit.
 */
interface DalvaVelConfig :
    AdNetworkContainerConfig {

    /**
     * List of [String] to [ad units id][adUnitIds] with corresponding minimum ad price [Double]
     * for this price floor
     */
    val adUnitIds: SortedMap<Double, String>
}
