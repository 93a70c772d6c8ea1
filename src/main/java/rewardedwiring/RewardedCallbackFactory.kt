package rewardedwiring

import app.di2.AdComponentImpl

/**
 * The rewarded ad component, under the name the ads wiring gives it.
 */
typealias RewardedCallbackFactory = AdComponentImpl
