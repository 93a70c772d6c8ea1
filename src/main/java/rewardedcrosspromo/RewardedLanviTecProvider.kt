package rewardedcrosspromo

import app.ads.rewarded3.LanviTecRewardedProvider

/**
 * The rewarded cross-promo provider, under the name the ads wiring gives it.
 */
typealias RewardedLanviTecProvider = LanviTecRewardedProvider
