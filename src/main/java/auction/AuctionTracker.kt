package auction

/**
 * The post-bid logger that the interstitial post-bid manager takes.
 */
typealias AuctionTracker = AuctionListener
