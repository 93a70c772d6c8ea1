package ads.rewarded

import app.ads.rewardeddi.MaxRewardedComponent

/**
 * The dependencies the rewarded mediator builds each MAX rewarded loader with.
 */
typealias RewardedDependencies = MaxRewardedComponent
