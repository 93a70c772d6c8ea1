/*
 * Data holder for banner post-bid settings. Its priceFloorStep sits alongside the interface fields
 * but is not part of BannerDalvaVelConfig.
 */
package app.config.dalvavel

internal data class BannerDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val auctionTimeoutMillis: Long,
    override val minPrice: Double,
    val priceFloorStep: Double,
    override val poundConfig: DalvaVelPoundConfig,
    override val isAdaptive: Boolean,
    override val precacheEnabled: Boolean,
    override val precacheTimeMillis: Long,
    override val precachePriceMultiplier: Double,
) : BannerDalvaVelConfig
