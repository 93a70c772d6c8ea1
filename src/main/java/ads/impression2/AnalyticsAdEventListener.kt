/*
 * Turns each MAX ad event into an analytics event sent through the gateway. Impressions build a
 * custom event named for their ad type and let the impression add its own parameters. Banners
 * first add the shared ad type parameters and add the optional enricher last. Banner requests send
 * an event with an empty bundle. Revenue sends a revenue event in USD with the impression's
 * network, ad unit and placement.
 */
package ads.impression2

import adapter.max.MaxImpression
import ads.banner2.BannerTypeEventEnricher
import valvabex.AdTypeEventSource
import android.os.Bundle
import app.analytics6.AnalyticsGateway
import events.CustomEvent
import events.EventImpl
import events.RevenueEventImpl

internal class AnalyticsAdEventListener(
    private val analytics: AnalyticsGateway,
    private val eventParams: AdTypeEventSource
) : AdEventListener {

    override fun onInterstitialImpression(impression: MaxImpression) {
        val builder = CustomEvent.Builder("ad_interstitial_impression_max")
        impression.onEvent(builder)
        builder.build().send(analytics)
    }

    override fun onBannerImpression(
        impression: MaxImpression,
        typeEventEnricher: BannerTypeEventEnricher?
    ) {
        val builder = CustomEvent.Builder("ad_banner_impression_max")
        eventParams.onEvent(builder)
        impression.onEvent(builder)
        // A null enricher leaves the event with only the shared and impression parameters.
        typeEventEnricher?.onEvent(builder)
        builder.build().send(analytics)
    }

    override fun onBannerRequest() {
        EventImpl("ad_banner_request_max", Bundle()).send(analytics)
    }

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
        ).send(analytics)
    }

    override fun onRewardedImpression(impression: MaxImpression) {
        val builder = CustomEvent.Builder("ad_rewarded_impression_max")
        impression.onEvent(builder)
        builder.build().send(analytics)
    }
}
