/*
 * Turns one interstitial impression's lifecycle into analytics events, each method building a
 * named CustomEvent the same way: eventLogger enriches it, eventBuilder adds common params,
 * specific values are put, and the result is sent to the session-storage sink. reportImpression
 * stamps impressionTime, and reportClick and reportClosed measure time_1s from that stamp. View
 * failures and expiry instead measure from impressionData.endTime. reportStateFix differs from the
 * rest: it enriches without impression data and attaches only the network name and a reason.
 */
package ads.analytics

import events.CustomEvent
import ads.impression.AdImpression
import ads.impression.AdImpressionImpl
import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics6.EventSink
import app.di.AppComponent
import util.TimeUtils
import util.holder.Clock

class AdEventReporterImpl(
    impressionData: AdImpressionImpl,
    di: AppComponent,
) : AdEventReporter {

    val impressionData: AdImpression = impressionData
    val clock: Clock = di.clock
    val eventSink: EventSink = di.sessionStorage
    val eventLogger: AnalyticsEventReporter = di.adsSettings
    val eventBuilder: MediationEventSource = di.eventTracker

    /**
     * Zero until reportImpression runs, so a click or close reported before any impression has its
     * time_1s computed from zero rather than from a real timestamp.
     */
    var impressionTime = 0L

    override fun reportClick(placement: String) {
        CustomEvent.Builder("ad_interstitial_click")
            .apply {
                eventLogger.enrichEvent(this, impressionData)
                eventBuilder.addCommonParams(this)
                putValue(placement, "placement")
                putValue(TimeUtils.timeBetween(impressionTime, clock.timeMillis, 4), "time_1s")
            }.build().send(eventSink)
    }

    override fun reportImpression(placement: String) {
        // Stored before the event is built, so this event's time_1s and the later click and close
        // timings share the same instant.
        impressionTime = clock.timeMillis
        CustomEvent.Builder("ad_interstitial_impression")
            .apply {
                eventLogger.enrichEvent(this, impressionData)
                eventBuilder.addCommonParams(this)
                putValue(placement, "placement")
                // Two spans from one impression: endTime to now goes out as time_1s, and startTime
                // to endTime as time_request_1s.
                putValue(TimeUtils.timeBetween(impressionData.endTime, impressionTime, 4), "time_1s")
                putValue(TimeUtils.timeBetween(impressionData.startTime, impressionData.endTime, 4), "time_request_1s")
            }.build().send(eventSink)
    }

    override fun reportViewFailed(placement: String) {
        CustomEvent.Builder("ad_interstitial_viewFailed")
            .apply {
                eventLogger.enrichEvent(this, impressionData)
                eventBuilder.addCommonParams(this)
                putValue(placement, "placement")
                // Measured from endTime, not impressionTime, so this value is meaningful even when
                // no impression was ever recorded.
                putValue(TimeUtils.timeBetween(impressionData.endTime, clock.timeMillis, 4), "time_1s")
            }.build().send(eventSink)
    }

    override fun reportStateFix(reason: String) {
        CustomEvent.Builder("ad_interstitial_statefix")
            .apply {
                // Null instead of impressionData, so the impression's fields reach this event only
                // through networkName on the lines below.
                eventLogger.enrichEvent(this, null)
                eventBuilder.addCommonParams(this)
                putValue(impressionData.network.value, "networkName")
                putValue(reason, "issue")
            }.build().send(eventSink)
    }

    override fun reportClosed(placement: String) {
        CustomEvent.Builder("ad_interstitial_closed")
            .apply {
                eventLogger.enrichEvent(this, impressionData)
                eventBuilder.addCommonParams(this)
                putValue(placement, "placement")
                putValue(TimeUtils.timeBetween(impressionTime, clock.timeMillis, 4), "time_1s")
            }.build().send(eventSink)
    }

    override fun reportExpired() {
        CustomEvent.Builder("ad_interstitial_expired")
            .apply {
                eventLogger.enrichEvent(this, impressionData)
                eventBuilder.addCommonParams(this)
                // Same endTime-based span as reportViewFailed; no placement is attached because
                // this method receives none.
                putValue(TimeUtils.timeBetween(impressionData.endTime, clock.timeMillis, 4), "time_1s")
            }.build().send(eventSink)
    }
}
