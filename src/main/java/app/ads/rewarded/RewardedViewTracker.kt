/*
 * Sends analytics events for one rewarded ad once it is loaded: impression, click, close, finish,
 * view failure, expiry and state fixes. Each event is enriched from the impression data given at
 * construction and gets the common mediation params. Times come from the impression's startTime
 * and endTime and from impressionTime. reportImpression sets impressionTime, so click, closed and
 * finished give meaningful spans only after it.
 */
package app.ads.rewarded

import ads.impression.AdImpression
import evtania.AdDependencies
import util.TimeUtils
import events.CustomEvent as AnalyticsEvent

class RewardedViewTracker(
    private val impressionData: AdImpression,
    di: AdDependencies
) : RewardedViewEvents {

    private val clock = di.calendar
    private val eventSender = di.analytics
    private val adInfoEnricher = di.adSettings
    private val paramsProvider = di.mediation

    /**
     * Holds 0 until reportImpression records the clock time of the impression.
     */
    private var impressionTime: Long = 0

    override fun reportClick(placement: String) {
        AnalyticsEvent.Builder("ad_rewarded_click").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
            putValue(placement, "placement")
            // The time since the impression. It is only meaningful once reportImpression has run.
            putValue(TimeUtils.timeBetween(impressionTime, clock.timeMillis, 4), "time_1s")
        }.build().send(eventSender)
    }

    override fun reportImpression(placement: String) {
        impressionTime = clock.timeMillis

        AnalyticsEvent.Builder("ad_rewarded_impression").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
            putValue(placement, "placement")
            // time_1s is the wait from load end to showing, and time_request_1s is the load
            // duration. For example, start 1000, end 3000 and shown at 8000 ms pass spans of 5000
            // and 2000 ms to timeBetween.
            putValue(TimeUtils.timeBetween(impressionData.endTime, impressionTime, 4), "time_1s")
            putValue(TimeUtils.timeBetween(impressionData.startTime, impressionData.endTime, 4), "time_request_1s")
        }.build().send(eventSender)
    }

    override fun reportViewFailed(placement: String) {
        AnalyticsEvent.Builder("ad_rewarded_viewFailed").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
            putValue(placement, "placement")
            // Measured from load end and not from impressionTime, which stays 0 if the ad never
            // showed.
            putValue(TimeUtils.timeBetween(impressionData.endTime, clock.timeMillis, 4), "time_1s")
        }.build().send(eventSender)
    }

    override fun reportStateFix(issue: String) {
        AnalyticsEvent.Builder("ad_rewarded_statefix").apply {
            // Enrichment gets null here, so the network name is added by hand from impressionData.
            adInfoEnricher.enrichEvent(this, null)
            paramsProvider.addCommonParams(this)
            putValue(impressionData.network.value, "networkName")
            putValue(issue, "issue")
        }.build().send(eventSender)
    }

    override fun reportClosed(placement: String) {
        AnalyticsEvent.Builder("ad_rewarded_closed").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
            putValue(placement, "placement")
            // Time the ad was on screen, from the impression until it closed.
            putValue(TimeUtils.timeBetween(impressionTime, clock.timeMillis, 4), "time_1s")
        }.build().send(eventSender)
    }

    override fun reportExpired() {
        AnalyticsEvent.Builder("ad_rewarded_expired").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
            putValue(TimeUtils.timeBetween(impressionData.endTime, clock.timeMillis, 4), "time_1s")
        }.build().send(eventSender)
    }

    override fun reportFinished(placement: String) {
        AnalyticsEvent.Builder("ad_rewarded_finished").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
            putValue(placement, "placement")
            // Time from the impression until the reward was reported.
            putValue(TimeUtils.timeBetween(impressionTime, clock.timeMillis, 4), "time_1s")
        }.build().send(eventSender)
    }
}
