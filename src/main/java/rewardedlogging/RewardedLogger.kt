package rewardedlogging

import evtania.AdDependenciesImpl

/**
 * The rewarded analytics dependencies, under the name the ads wiring gives it.
 */
typealias RewardedLogger = AdDependenciesImpl
