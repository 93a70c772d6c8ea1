package app.config.dalvavel

/**
 * Post-bid settings for banners, adding adaptive and precache options.
 */
interface BannerDalvaVelConfig : DalvaVelConfig {
    val isAdaptive: Boolean
    val precacheEnabled: Boolean
    val precacheTimeMillis: Long
    val precachePriceMultiplier: Double

    /** The delay before the precache post-bid load starts. */
    fun delay(): Long = precacheTimeMillis

    val priceMultiplier: Double get() = precachePriceMultiplier
}
