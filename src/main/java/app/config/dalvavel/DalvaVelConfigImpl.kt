/*
 * Data holder for shared post-bid settings, plus a priceFloorStep that is outside the
 * DalvaVelConfig interface.
 */
package app.config.dalvavel

data class DalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val auctionTimeoutMillis: Long,
    override val minPrice: Double,
    val priceFloorStep: Double,
    override val poundConfig: DalvaVelPoundConfig,
) : DalvaVelConfig
