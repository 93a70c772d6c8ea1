/*
 * Sends impression and click analytics for one displayed banner, bound at construction to its
 * impression data, position and placement. logImpression stamps impressionTime, and logClick
 * reports time since that stamp, so a click logged before any impression measures from 0. Both
 * events get the same enrichers, and the optional bannerInfo adds its fields only when present.
 */
package banner2

import ads.impression.AdImpressionImpl

import ads.banner2.BannerTypeEventEnricher

import app.banner.BannerPosition

import app.di3.AppDependencies

import events.CustomEvent.Builder as EventBuilder

import util.timeDiff

internal class BannerInteractionTracker @JvmOverloads constructor (
    
    private val adData: AdImpressionImpl,
    private val position: BannerPosition,
    private val placement: String,
    private val bannerInfo: BannerTypeEventEnricher? = null,
    di: AppDependencies

) : BannerImpressionEvents {

    private val clock = di.calendar
    private val eventSender = di.consent
    private val adDataEnricher = di.analytics
    private val commonParams = di.adsSettings
    private val userParams = di.settings

    private var impressionTime: Long = 0

    override fun logImpression() {

        impressionTime = clock.timeMillis
        EventBuilder("ad_banner_impression").apply {
            adDataEnricher.enrichEvent(this, adData)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)
            bannerInfo?.let {
                it.onEvent(this)
            }

            putValue(position.label, "place")
            putValue(placement, "placement")

            // time_1s measures from the ad's load end to display, and time_request_1s measures the
            // load itself, from startTime to endTime.
            putValue(timeDiff(adData.endTime, clock.timeMillis), "time_1s")
            putValue(timeDiff(adData.startTime, adData.endTime), "time_request_1s")

        }.build().send(eventSender)
    }



    override fun logClick() {

        EventBuilder("ad_banner_click").apply {

            adDataEnricher.enrichEvent(this, adData)
            commonParams.addCommonParams(this)
            userParams.onEvent(this)
            bannerInfo?.let {
                it.onEvent(this)
            }

            putValue(placement, "placement")
            putValue(position.label, "place")
            putValue(timeDiff(impressionTime, clock.timeMillis), "time_1s")

        }.build().send(eventSender)
    }



}
