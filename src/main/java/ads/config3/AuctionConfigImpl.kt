/*
 * Data-class implementation of AuctionConfig, so equality and hashing compare step and priority.
 */
package ads.config3

data class AuctionConfigImpl(
    override val step: Double,
    override val priority: Int
) : AuctionConfig {
    /**
     * Replaces the generated data-class toString with a fixed label.
     */
    override fun toString(): String = "AdNetworkAuctionConfigImpl(step=$step, priority=$priority)"
}
