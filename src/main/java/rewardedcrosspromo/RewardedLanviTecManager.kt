package rewardedcrosspromo

import app.ads.rewarded3.DelegatingRewardedFactory

/**
 * The rewarded cross-promo factory, under the name the ads wiring gives it.
 */
typealias RewardedLanviTecManager = DelegatingRewardedFactory
