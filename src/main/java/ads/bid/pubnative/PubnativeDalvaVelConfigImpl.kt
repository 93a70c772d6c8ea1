/*
 * Data class carrying the enabled flag, auction config and sorted zone ids, so equality and copy
 * cover all three.
 */
package ads.bid.pubnative

import ads.config3.AuctionConfig
import java.util.SortedMap

data class PubnativeDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val auctionConfig: AuctionConfig,
    override val zoneIds: SortedMap<Double, String>,
) : PubnativeDalvaVelConfig
