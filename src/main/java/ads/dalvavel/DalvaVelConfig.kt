/*
 * Declares a container config that also maps Double keys to instance id strings.
 */
package ads.dalvavel

import ads.config3.AdNetworkContainerConfig

import java.util.SortedMap

interface DalvaVelConfig : AdNetworkContainerConfig {
    val instanceIds: SortedMap<Double, String>
}
