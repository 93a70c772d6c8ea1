/*
 * Immutable settings for a banner or native ad network: ad unit ids keyed by minimum price, an
 * enabled flag, the auction config, a template number and a smart flag. Equality, hashing and the
 * string form are written by hand and cover all five fields.
 */
package app.ads.dalvavel

import ads.config3.AuctionConfig
import java.util.SortedMap

internal class AdMobDalvaVelBannerNativeConfigImpl(
    override val adUnitIds: SortedMap<Double, String>,
    override val isEnabled: Boolean,
    override val auctionConfig: AuctionConfig,
    override val template: Int,
    override val isSmart: Boolean
) : DalvaVelBannerNativeConfig {

    override fun toString(): String =
        "AdMobDalvaVelBannerNativeConfigImpl(adUnitIds=$adUnitIds, isEnabled=$isEnabled, " +
            "auctionConfig=$auctionConfig, template=$template, isSmart=$isSmart)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdMobDalvaVelBannerNativeConfigImpl) return false
        // Map equality compares entries, so two maps with the same price-to-id pairs are equal
        // even if they are built differently.
        if (adUnitIds != other.adUnitIds) return false
        if (isEnabled != other.isEnabled) return false
        if (auctionConfig != other.auctionConfig) return false
        if (template != other.template) return false
        return isSmart == other.isSmart
    }

    /**
     * Each field is folded in with factor 31, and booleans count as 1 or 0. This keeps equal
     * instances on equal hashes, which hash-based sets and maps need.
     */
    override fun hashCode(): Int {
        var result = adUnitIds.hashCode()
        result = 31 * result + if (isEnabled) 1 else 0
        result = 31 * result + auctionConfig.hashCode()
        result = 31 * result + template.hashCode()
        result = 31 * result + if (isSmart) 1 else 0
        return result
    }
}
