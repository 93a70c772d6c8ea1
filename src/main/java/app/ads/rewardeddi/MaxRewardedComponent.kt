package app.ads.rewardeddi

import adapter.max.AppLovinAdapter
import app.ads.rewarded2.AmazonBidState
import app.di2.AdComponent
import evtania.AdDependencies
import session.SessionManager
import util.holder.Clock

/**
 * What the MAX rewarded loader works with: the MAX adapter, the Amazon bid state, and the clock,
 * session tracker and ad services of the rewarded component.
 */
class MaxRewardedComponent(
    val appLovin: AppLovinAdapter,
    val amazonState: AmazonBidState,
    component: AdComponent
) {
    val clock: Clock = component.calendar
    val sessionTracker: SessionManager = component.sessionTracker
    val delegate: AdDependencies = component.delegate
}
