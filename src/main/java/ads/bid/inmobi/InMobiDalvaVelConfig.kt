/*
 * Declares an ad network config that adds placement ids in sorted Double key order.
 */
package ads.bid.inmobi

import ads.config3.AdNetworkContainerConfig
import java.util.SortedMap

interface InMobiDalvaVelConfig : AdNetworkContainerConfig {
    val placementIds: SortedMap<Double, Long>
}
