package ads.impression2

import adapter.max.MaxImpression
import ads.banner2.BannerTypeEventEnricher
import valvabex.AdTypeEventSource
import android.os.Bundle
import app.analytics6.AnalyticsGateway
import com.lorrafen.analytics.event.Event
import events.EventImpl
import events.RevenueEventImpl

internal class AnalyticsAdEventListener(
    private val analytics: AnalyticsGateway,
    private val eventParams: AdTypeEventSource
) : AdEventListener {

    override fun onInterstitialImpression(impression: MaxImpression) {
        val builder = Event.Builder("ad_interstitial_impression_max")
        impression.addToEvent(builder)
        builder.build().sendTo(analytics)
    }

    override fun onBannerImpression(
        impression: MaxImpression,
        typeEventEnricher: BannerTypeEventEnricher?
    ) {
        // Parameters are added in this order: ad-type params, then impression, then enricher. Only
        // banner impressions include eventParams.
        val builder = Event.Builder("ad_banner_impression_max")
        eventParams.addToEvent(builder)
        impression.addToEvent(builder)
        // A null enricher just leaves out its parameters.
        typeEventEnricher?.addToEvent(builder)
        builder.build().sendTo(analytics)
    }

    override fun onBannerRequest() {
        // The request event carries no parameters, only an empty Bundle.
        EventImpl("ad_banner_request_max", Bundle()).sendTo(analytics)
    }

    /**
     * Revenue is reported in USD along with the impression's network name, ad unit and placement.
     */
    override fun onAdRevenue(impression: MaxImpression) {
        RevenueEventImpl(
            2,
            "ad_adjust_revenue",
            Bundle(),
            impression.revenue,
            "USD",
            impression.networkName,
            impression.adUnitId,
            impression.placement
        ).sendTo(analytics)
    }

    override fun onRewardedImpression(impression: MaxImpression) {
        val builder = Event.Builder("ad_rewarded_impression_max")
        impression.addToEvent(builder)
        builder.build().sendTo(analytics)
    }
}
