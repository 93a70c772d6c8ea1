package app.ads.rewarded2

/**
 * The Amazon side of the MAX rewarded load: the Amazon wrapper and its latest bid.
 */
typealias AmazonRewardedAdapter = AmazonBidState
