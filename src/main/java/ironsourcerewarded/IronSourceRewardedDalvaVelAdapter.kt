package ironsourcerewarded

import ads.rewarded.ironsource.IronSourceRewardedNetwork

/**
 * IronSource's rewarded post-bid adapter, under the name the ads wiring gives it.
 */
internal typealias IronSourceRewardedDalvaVelAdapter = IronSourceRewardedNetwork
