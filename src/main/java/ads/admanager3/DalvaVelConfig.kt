/*
 * Declares a network config that adds price-keyed ad unit IDs.
 */
package ads.admanager3

import ads.config3.AdNetworkContainerConfig
import java.util.SortedMap

interface DalvaVelConfig : AdNetworkContainerConfig {

    val adUnitIds: SortedMap<Double, String>

}
