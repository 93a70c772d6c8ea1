package ads.postbid2

/**
 * One bid asked of a post-bid network within an auction: which network and ad unit, when it
 * started and how long it took, its pound step and priority, and what it returned (the issue of a
 * failed bid, the cpm of a loaded one). Written out by BidAttemptDataSerializer.
 */
class PostBidAttempt(
    val network: String,
    val adUnitName: String,
    val startTimestamp: Long,
    val attemptDurationMillis: Long,
    val step: Int,
    val priority: Int,
    val issue: String?,
    val isSuccessful: Boolean,
    val cpm: Double
)
