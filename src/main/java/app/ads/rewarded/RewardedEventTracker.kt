/*
 * Sends analytics events for the loading side of a rewarded ad: request, failure, cached, needed
 * and reward. It also passes ad attempt data on to a delegate. Each report builds a named custom
 * event, enriches it with ad settings, adds the common mediation params, and then sends it.
 * requestTime is the only shared state. reportRequest sets it and reportCached measures from it,
 * so a request should be reported before its cached event.
 */
package app.ads.rewarded

import ads.impression.AdImpression
import ads.impression.ImpressionId
import evtania.AdDependenciesImpl
import valvabex.AdAnalyticsReporter
import animation.core.MessageUtils
import util.TimeUtils
import app.analytics4.AdAttemptEventSender
import app.analytics4.EventSender
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData
import events.CustomEvent as AnalyticsEvent
import events.EventImpl

internal class RewardedEventTracker(
    dependencies: AdDependenciesImpl,
    private val delegate: AdAttemptEventSender
) : AdAnalyticsReporter(dependencies.analytics, dependencies.calendar), RewardedEvents, EventSender {

    /**
     * The same calendar and analytics objects also go to the AdAnalyticsReporter superclass.
     */
    private val clock = dependencies.calendar
    private val eventSender = dependencies.analytics
    private val adInfoEnricher = dependencies.adSettings
    private val paramsProvider = dependencies.mediation

    /**
     * Holds 0 until reportRequest runs, and each later request overwrites it.
     */
    private var requestTime: Long = 0

    override fun reportFailed(impressionId: ImpressionId) {
        AnalyticsEvent.Builder("ad_rewarded_failed").apply {
            // No impression exists yet at failure or request time, so enrichment gets null. Only
            // the cached reports pass impression data.
            adInfoEnricher.enrichEvent(this, null)
            paramsProvider.addCommonParams(this)
            impressionId.onEvent(this)
        }.build().send(eventSender)
    }

    override fun reportRequest(impressionId: ImpressionId) {
        requestTime = clock.timeMillis

        AnalyticsEvent.Builder("ad_rewarded_request").apply {
            adInfoEnricher.enrichEvent(this, null)
            paramsProvider.addCommonParams(this)
            impressionId.onEvent(this)
        }.build().send(eventSender)
    }

    override fun reportCached(impressionData: AdImpression) {
        AnalyticsEvent.Builder("ad_rewarded_cached").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
            // The time from the latest reportRequest to now, passed through TimeUtils.timeBetween
            // and stored under time_1s.
            putValue(TimeUtils.timeBetween(requestTime, clock.timeMillis, 4), "time_1s")
        }.build().send(eventSender)
    }

    override fun reportNeeded(placement: String) {
        AnalyticsEvent.Builder("ad_rewarded_needed").apply {
            adInfoEnricher.enrichEvent(this, null)
            paramsProvider.addCommonParams(this)
            putValue(placement, "placement")
        }.build().send(eventSender)
    }

    override fun reportLanviTecCached(impressionData: AdImpression) {
        AnalyticsEvent.Builder("ad_rewarded_cached_lanvitec").apply {
            adInfoEnricher.enrichEvent(this, impressionData)
            paramsProvider.addCommonParams(this)
        }.build().send(eventSender)
    }

    /**
     * Only the amounts 5, 10 and 30 map to an event name, and any other amount sends nothing. For
     * example, a reward of 10 sends ad_10rewarded, while a reward of 20 is dropped.
     */
    override fun reportReward(reward: Int) {
        when (reward) {
            5 -> "ad_5rewarded"
            10 -> "ad_10rewarded"
            30 -> "ad_30rewarded"
            else -> null
        }?.let { eventName ->
            EventImpl(name = eventName, data = MessageUtils.createBundle(eventName, "name")).send(eventSender)
        }
    }

    /**
     * Attempt data skips the builder path and goes straight to the delegate sender.
     */
    override fun send(event: AdAttemptData) {
        delegate.send(event)
    }
}
