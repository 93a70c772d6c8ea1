/*
 * Holds an enabled flag, a price-ordered TreeMap of ad unit IDs and an auction config, and gives
 * them value equality over all three fields.
 */
package ads.admanager3

import ads.config3.AuctionConfigImpl
import java.util.TreeMap

class DalvaVelConfigImpl(
    override val auctionConfig: AuctionConfigImpl,
    override val adUnitIds: TreeMap<Double, String>,
    override val isEnabled: Boolean,
) : DalvaVelConfig {

    override fun toString(): String {
        return "GoogleAdManagerDalvaVelConfigImpl(isEnabled=$isEnabled, adUnitIds=$adUnitIds, auctionConfig=$auctionConfig)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when (other) {
            is DalvaVelConfigImpl -> {
                if (this.isEnabled != other.isEnabled) return false
                // TreeMap equality compares entries, so two maps holding the same prices and IDs
                // match whatever order they were filled in.
                if (this.adUnitIds != other.adUnitIds) return false
                if (this.auctionConfig != other.auctionConfig) return false
                true
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Starts from 1 or 0 for the flag and folds in each field by 31, covering the same fields
        // that equals compares.
        var result = if (isEnabled) 1 else 0
        result = 31 * result + adUnitIds.hashCode()
        result = 31 * result + auctionConfig.hashCode()
        return result
    }
}
