package rewardedlog

import ads.easyrewarded.EasyRewardedConfig

/**
 * The rewarded logger, under the name the ads wiring gives it.
 */
internal typealias RewardedLog = EasyRewardedConfig
