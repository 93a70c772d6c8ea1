package rewardedwiring

import app.di2.ServiceContainer

/**
 * The rewarded controller's holder, under the name the ads wiring gives it.
 */
internal typealias RewardedControllerDependencies = ServiceContainer
