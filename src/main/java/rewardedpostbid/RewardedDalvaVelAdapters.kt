package rewardedpostbid

import rewarded.dalvavel.RewardedAdapterSet

/**
 * The rewarded post-bid adapter set, under the name the ads wiring gives it.
 */
internal typealias RewardedDalvaVelAdapters = RewardedAdapterSet
