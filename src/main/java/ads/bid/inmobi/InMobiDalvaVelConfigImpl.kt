/*
 * Data class carrying the enabled flag, auction config and sorted placement ids, so equality and
 * copy cover all three.
 */
package ads.bid.inmobi

import ads.config3.AuctionConfig
import java.util.SortedMap

data class InMobiDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val auctionConfig: AuctionConfig,
    override val placementIds: SortedMap<Double, Long>,
) : InMobiDalvaVelConfig
