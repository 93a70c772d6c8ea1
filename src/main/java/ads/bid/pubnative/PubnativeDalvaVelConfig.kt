/*
 * Declares an ad network config that adds String zone ids in sorted Double key order.
 */
package ads.bid.pubnative

import ads.config3.AdNetworkContainerConfig
import java.util.SortedMap

interface PubnativeDalvaVelConfig : AdNetworkContainerConfig {
    val zoneIds: SortedMap<Double, String>
}
