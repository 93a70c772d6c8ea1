package rewardedpostbid

import rewarded.dalvavel.RewardedDalvaVelAdapter

/**
 * The rewarded post-bid factory, under the name the ads wiring gives it.
 */
internal typealias RewardedDalvaVelManager = RewardedDalvaVelAdapter
