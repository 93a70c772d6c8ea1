package banner2

import valvabex.AdAnalyticsReporter
import valvabex.listener.AdEventListener

import ads.impression.AdImpression
import ads.impression.ImpressionId

import ads.banner2.BannerTypeEventEnricher

import app.analytics4.AdAttemptEventSender
import app.analytics4.EventSender

import app.di3.AppDependenciesImpl

import com.lorrafen.analytics.event.EventBuilder

import util.timeDiff

internal class BannerEventTracker (

    private val delegate: AdAttemptEventSender,
    di: AppDependenciesImpl
    
)   : AdAnalyticsReporter(di.consent, di.calendar),
    BannerEvents,
    BannerRequestEvents,
    EventSender

{
    
    // Stays 0 until the first logRequest. Each request overwrites it, so time_1s in failed and
    // loaded events counts from the latest request.
    private var requestTime: Long = 0

    private val clock = di.calendar
    private val eventSender = di.consent
    private val adDataEnricher = di.analytics
    private val commonParams = di.adsSettings
    private val userParams = di.settings


    // Forwarded to delegate, so the listener is stored there and not on this tracker.
    override fun setEventListener(eventListener: AdEventListener) {
        delegate.setEventListener(eventListener)
    }


    override fun logRequest(impressionId: ImpressionId) {

        // Taken before the event is built, so later failed or loaded events time from this moment.
        requestTime = clock.timeMillis
        EventBuilder("ad_banner_request").apply {

            // No impression exists yet, so the enricher gets null.
            adDataEnricher.enrichEvent(this, null)
            commonParams.addTo(this)
            userParams.addTo(this)
            impressionId.addTo(this)
        }.build().sendTo(eventSender)
    }

    override fun logFailed(impressionId: ImpressionId) {

        EventBuilder("ad_banner_failed").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addTo(this)
            userParams.addTo(this)
            impressionId.addTo(this)

            param(timeDiff(requestTime, clock.timeMillis), "time_1s")

        }.build().sendTo(eventSender)
    }


    override fun logAdUnit() {

        EventBuilder("ad_adunit").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addTo(this)
            userParams.addTo(this)

            param("banner", "ad_type")
        }.build().sendTo(eventSender)
    }

    override fun logLoaded(impressionData: AdImpression, bannerInfo: BannerTypeEventEnricher) {

        EventBuilder("ad_banner_loaded").apply {

            // Only the loaded event passes real impression data to the enricher.
            adDataEnricher.enrichEvent(this, impressionData)
            commonParams.addTo(this)
            userParams.addTo(this)
            bannerInfo.addTo(this)

            param(timeDiff(requestTime, clock.timeMillis), "time_1s")
        }.build().sendTo(eventSender)

    }

    override fun logCreate() {

        EventBuilder("ad_banner_create").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addTo(this)
            userParams.addTo(this)
        }.build().sendTo(eventSender)

    }

    override fun logNeeded(placement: String) {

        EventBuilder("ad_banner_needed").apply {

            // Unlike the other events here, user params are not added.
            adDataEnricher.enrichEvent(this, null)
            commonParams.addTo(this)
            param(placement, "placement")
            
        }.build().sendTo(eventSender)
    }

    override fun logDestroy() {

        EventBuilder("ad_banner_destroy").apply {

            adDataEnricher.enrichEvent(this, null)
            commonParams.addTo(this)
            userParams.addTo(this)
        }.build().sendTo(eventSender)

    }
}
