/*
 * Data class for a plain network config, with generated equality and string form over its three
 * fields.
 */
package app.ads.dalvavel

import ads.config3.AuctionConfig
import java.util.SortedMap

internal data class AdMobDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val adUnitIds: SortedMap<Double, String>,
    override val auctionConfig: AuctionConfig
) : DalvaVelConfig
