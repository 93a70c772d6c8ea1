package ads.unity2

import ads.config3.AdNetworkContainerConfig
import java.util.SortedMap

/**
 * [AdNetworkContainerConfig] description for the unity partner.
 */
interface UnityDalvaVelConfig : AdNetworkContainerConfig {
    /**
     * List of cpm and placement ids.
     */
    val placements: SortedMap<Double, String>
}
