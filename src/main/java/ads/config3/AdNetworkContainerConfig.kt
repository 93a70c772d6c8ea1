/*
 * Config for a network container: its auction settings and an enabled flag.
 */
package ads.config3

interface AdNetworkContainerConfig {
    val auctionConfig: AuctionConfig
    val isEnabled: Boolean
}
