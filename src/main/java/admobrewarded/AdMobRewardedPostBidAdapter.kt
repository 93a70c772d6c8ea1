package admobrewarded

import ads.rewarded.RewardedLoaderFactory

/**
 * AdMob's rewarded post-bid adapter, under the name the ads wiring gives it.
 */
internal typealias AdMobRewardedPostBidAdapter = RewardedLoaderFactory
