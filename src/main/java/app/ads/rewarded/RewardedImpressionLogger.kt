package app.ads.rewarded

/**
 * Reports the show events of one loaded MAX rewarded ad.
 */
typealias RewardedImpressionLogger = RewardedViewTracker
