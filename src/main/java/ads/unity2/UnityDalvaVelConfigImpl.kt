/*
 * Immutable Unity config. isEnabled reads the private enabled flag, and toString prints that flag
 * under the isEnabled name.
 */
package ads.unity2

import ads.config3.AuctionConfig
import java.util.SortedMap

data class UnityDalvaVelConfigImpl(
    private val enabled: Boolean,
    override val placements: SortedMap<Double, String>,
    override val auctionConfig: AuctionConfig,
) : UnityDalvaVelConfig {
    override val isEnabled: Boolean get() = enabled

    override fun toString(): String {
        return "UnityDalvaVelConfigImpl(isEnabled=$enabled, placements=$placements, auctionConfig=$auctionConfig)"
    }
}
