/*
 * Builds and sends banner lifecycle analytics events. Each log method creates a named CustomEvent,
 * lets the shared helpers from the dependency container add ad, common and user parameters, then
 * sends it through eventSender. The only mutable state, requestTime, is set by logRequest and read
 * by logFailed and logLoaded to report elapsed time, so those two depend on an earlier logRequest.
 * Attempt data skips this path and goes to the delegate.
 */
package banner2

import valvabex.AdAnalyticsReporter
import com.lorrafen.ads.controller.analytics.attempt.data.AdAttemptData

import ads.impression.AdImpression
import ads.impression.ImpressionId

import ads.banner2.BannerTypeEventEnricher

import app.analytics4.AdAttemptEventSender
import app.analytics4.EventSender

import app.di3.AppDependenciesImpl

import events.CustomEvent.Builder as EventBuilder

import util.timeDiff

internal class BannerEventTracker (

    private val delegate: AdAttemptEventSender,
    di: AppDependenciesImpl
    
)   : AdAnalyticsReporter(di.consent, di.calendar),
    BannerEvents,
    BannerRequestEvents,
    EventSender

{
    
    // Holds the clock reading of the latest logRequest; until that runs it stays 0, and 0 is what
    // timeDiff gets as its start.
    private var requestTime: Long = 0

    private val clock = di.calendar
    private val eventSender = di.consent
    private val adDataEnricher = di.analytics
    private val commonParams = di.adsSettings
    private val userParams = di.settings


    // Forwarded to delegate, which sends the attempt cycle as its own event.
    override fun send(data: AdAttemptData) {
        delegate.send(data)
    }


    override fun logRequest(impressionId: ImpressionId) {

        // The time is stamped before the event is built, so a later failed or loaded event is
        // timed against this request.
        requestTime = clock.timeMillis
        EventBuilder("ad_banner_request").apply {

            // Passes null because no impression exists yet at request time; logLoaded passes the
            // loaded impression instead.
            adDataEnricher.enrichEvent(this, null)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)
            impressionId.onEvent(this)
        }.build().send(eventSender)
    }

    override fun logFailed(impressionId: ImpressionId) {

        EventBuilder("ad_banner_failed").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)
            impressionId.onEvent(this)

            // Time from the latest logRequest until this failure.
            putValue(timeDiff(requestTime, clock.timeMillis), "time_1s")

        }.build().send(eventSender)
    }


    override fun logAdUnit() {

        EventBuilder("ad_adunit").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)

            // Tags the event with the banner ad type, because the event name alone is generic.
            putValue("banner", "ad_type")
        }.build().send(eventSender)
    }

    override fun logLoaded(impressionData: AdImpression, bannerInfo: BannerTypeEventEnricher) {

        EventBuilder("ad_banner_loaded").apply {

            adDataEnricher.enrichEvent(this, impressionData)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)
            bannerInfo.onEvent(this)

            // Time from the latest logRequest until the load, the same measure that failures use.
            putValue(timeDiff(requestTime, clock.timeMillis), "time_1s")
        }.build().send(eventSender)

    }

    override fun logCreate() {

        EventBuilder("ad_banner_create").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)
        }.build().send(eventSender)

    }

    override fun logNeeded(placement: String) {

        EventBuilder("ad_banner_needed").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addCommonParams(this)
            // Unlike the other events, this one gets no userParams data, only the placement.
            putValue(placement, "placement")
            
        }.build().send(eventSender)
    }

    override fun logDestroy() {

        EventBuilder("ad_banner_destroy").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)
        }.build().send(eventSender)

    }
}
