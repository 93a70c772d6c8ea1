package rewardedmediator

import ads.controller.AdsDependencies

/**
 * The rewarded mediator's dependencies, under the name the ads wiring gives it.
 */
typealias RewardedMediatorFactory = AdsDependencies
