package ads.analytics

import app.ads.rewarded.RewardedViewEvents

/**
 * Reporter for cross-promo (LanviTec) interstitials and rewarded ads, which are built with no
 * analytics dependencies: their shows are counted by the cross-promo stats, so nothing is sent from
 * here.
 */
class NoOpAdEventReporter : AdEventReporter, RewardedViewEvents {

    override fun reportClick(placement: String) = Unit

    override fun reportImpression(placement: String) = Unit

    override fun reportViewFailed(placement: String) = Unit

    override fun reportStateFix(reason: String) = Unit

    override fun reportClosed(placement: String) = Unit

    override fun reportExpired() = Unit

    override fun reportFinished(placement: String) = Unit
}
