/*
 * Holds an enable flag, the sorted instance id map and an auction config as a data class.
 */
package ads.dalvavel

import ads.config3.AuctionConfig

import java.util.SortedMap

data class IronSourceDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val instanceIds: SortedMap<Double, String>,
    override val auctionConfig: AuctionConfig
) : DalvaVelConfig
