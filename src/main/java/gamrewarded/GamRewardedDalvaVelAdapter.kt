package gamrewarded

import ads.rewarded.google.RewardedComponents

/**
 * Ad Manager's rewarded post-bid adapter, under the name the ads wiring gives it.
 */
typealias GamRewardedDalvaVelAdapter = RewardedComponents
