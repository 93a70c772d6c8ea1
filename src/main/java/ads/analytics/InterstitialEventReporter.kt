/*
 * Reports interstitial loading and demand events: most calls build a named CustomEvent, enrich it
 * through eventLogger (with no impression except in reportCached), add common params and send it
 * to the session-storage sink. reportRequest stamps requestTime, from which reportCached measures
 * load time, so a request report is expected before its cached report. reportCount instead sends
 * plain EventImpl milestone events named after themselves. EventSender calls are forwarded to
 * delegate, and the same sink and clock are also handed to the AdAnalyticsReporter superclass.
 */
package ads.analytics

import events.CustomEvent
import ads.impression.AdImpression
import ads.impression.ImpressionId
import valvabex.AdAnalyticsReporter
import valvabex.MediationEventSource
import analytics.events2.AnalyticsEventReporter
import app.analytics4.AdAttemptEventSender
import app.analytics4.EventSender
import app.analytics6.EventSink
import app.di.AppComponent
import events.EventImpl
import animation.core.MessageUtils
import util.TimeUtils
import util.holder.Clock
import java.util.concurrent.TimeUnit

/**
 * The EventSender members are implemented by Kotlin class delegation to delegate, so this class
 * writes none of them itself.
 */
class InterstitialEventReporter(
    val delegate: AdAttemptEventSender,
    components: AppComponent,
) : AdAnalyticsReporter(
    analytics = components.sessionStorage,
    calendar = components.clock
), InterstitialEventTracker, EventSender by delegate {

    val clock: Clock = components.clock
    val eventSink: EventSink = components.sessionStorage
    val eventLogger: AnalyticsEventReporter = components.adsSettings
    val eventBuilder: MediationEventSource = components.eventTracker

    /**
     * Zero until reportRequest runs; each new request overwrites it, so reportCached always
     * measures from the latest request only.
     */
    var requestTime = 0L

    /**
     * Report ad_interstitial_failed event.
     */
    override fun reportFailed(impressionId: ImpressionId) {
        CustomEvent.Builder("ad_interstitial_failed")
            .apply {
                eventLogger.enrichEvent(this, null)
                eventBuilder.addCommonParams(this)
                // The impression id writes its own parameters into the builder instead of a full
                // impression being enriched.
                impressionId.onEvent(this)
            }.build().send(eventSink)
    }

    /**
     * Report ad_interstitial_request event.
     */
    override fun reportRequest(impressionId: ImpressionId) {
        requestTime = clock.timeMillis
        CustomEvent.Builder("ad_interstitial_request")
            .apply {
                eventLogger.enrichEvent(this, null)
                eventBuilder.addCommonParams(this)
                impressionId.onEvent(this)
            }.build().send(eventSink)
    }

    /**
     * Report ad_interstitial_cached event.
     */
    override fun reportCached(impressionData: AdImpression) {
        CustomEvent.Builder("ad_interstitial_cached")
            .apply {
                eventLogger.enrichEvent(this, impressionData)
                eventBuilder.addCommonParams(this)
                putValue(TimeUtils.timeBetween(requestTime, clock.timeMillis, 4), "time_1s")
            }.build().send(eventSink)
    }

    /**
     * Report ad_interstitial_needed event.
     */
    override fun reportNeeded(placement: String) {
        CustomEvent.Builder("ad_interstitial_needed")
            .apply {
                eventLogger.enrichEvent(this, null)
                eventBuilder.addCommonParams(this)
                putValue(placement, "placement")
            }.build().send(eventSink)
    }

    /**
     * Report ad_interstitial_limited event.
     */
    override fun reportLimited(placement: String, reason: String, duration: Long?) {
        CustomEvent.Builder("ad_interstitial_limited")
            .apply {
                eventLogger.enrichEvent(this, null)
                eventBuilder.addCommonParams(this)
                putValue(placement, "placement")
                putValue(reason, "reason")
                if (duration != null) {
                    // duration is taken as milliseconds and truncated to whole seconds, e.g. 2999
                    // becomes 2; when null the key is left out rather than sent as zero.
                    bundle.putLong("time_1s", TimeUnit.SECONDS.convert(duration, TimeUnit.MILLISECONDS))
                }
            }.build().send(eventSink)
    }

    /**
     * Report event if thresholds are met.
     */
    override fun reportCount(count: Int) {
        // Needed because 0 is divisible by 30, 50 and 75 and would otherwise fire all three
        // recurring events.
        if (count == 0) return

        // The fixed milestones and the modulo checks below are independent, so count 30 sends
        // ad_30interstitial and ad_every30interstitial, and count 150 sends every30, every50 and
        // every75.
        when (count) {
            10 -> {
                val name = "ad_10interstitial"
                EventImpl(name, MessageUtils.createBundle(name, "name")).send(eventSink)
            }
            30 -> {
                val name = "ad_30interstitial"
                EventImpl(name, MessageUtils.createBundle(name, "name")).send(eventSink)
            }
            50 -> {
                val name = "ad_50interstitial"
                EventImpl(name, MessageUtils.createBundle(name, "name")).send(eventSink)
            }
        }
        // Kotlin's remainder keeps the sign, so a negative multiple such as -30 also passes this
        // check.
        if (count % 30 == 0) {
            val name = "ad_every30interstitial"
            EventImpl(name, MessageUtils.createBundle(name, "name")).send(eventSink)
        }
        if (count % 50 == 0) {
            val name = "ad_every50interstitial"
            EventImpl(name, MessageUtils.createBundle(name, "name")).send(eventSink)
        }
        if (count % 75 == 0) {
            val name = "ad_every75interstitial"
            EventImpl(name, MessageUtils.createBundle(name, "name")).send(eventSink)
        }
    }

    override fun reportNeededFailed(placement: String, issue: String) {
        CustomEvent.Builder("ad_interstitial_needed_failed")
            .apply {
                eventLogger.enrichEvent(this, null)
                eventBuilder.addCommonParams(this)
                putValue(placement, "placement")
                putValue(issue, "issue")
            }.build().send(eventSink)
    }
}
