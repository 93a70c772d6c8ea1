package app.config.dalvavel

/**
 * Shared post-bid settings; BannerDalvaVelConfig extends them with banner-only options.
 */
interface DalvaVelConfig {
    val minPrice: Double
    val auctionTimeoutMillis: Long
    val poundConfig: DalvaVelPoundConfig
    val isEnabled: Boolean
}
