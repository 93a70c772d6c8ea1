package rewardedmediator

import ads.controller.AdController2

/**
 * The rewarded MAX mediator, under the name the ads wiring gives it.
 */
typealias RewardedMediator = AdController2
