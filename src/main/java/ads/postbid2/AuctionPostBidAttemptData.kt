package ads.postbid2

/**
 * The bids of one post-bid auction, in the order they were asked. Written out by
 * AuctionDalvaVelAttemptDataSerializer as an array.
 */
class AuctionPostBidAttemptData(
    val bids: List<PostBidAttempt>
)
