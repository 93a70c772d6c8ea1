package ads.analytics

/**
 * Reporter for cross-promo (LanviTec) interstitials, which are built with no analytics
 * dependencies: their shows are counted by the cross-promo stats, so nothing is sent from here.
 */
class NoOpAdEventReporter : AdEventReporter {

    override fun reportClick(placement: String) = Unit

    override fun reportImpression(placement: String) = Unit

    override fun reportViewFailed(placement: String) = Unit

    override fun reportStateFix(reason: String) = Unit

    override fun reportClosed(placement: String) = Unit

    override fun reportExpired() = Unit
}
