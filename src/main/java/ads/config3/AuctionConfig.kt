/*
 * Auction settings made of a Double step and an Int priority.
 */
package ads.config3

interface AuctionConfig {
    val step: Double
    val priority: Int
}
