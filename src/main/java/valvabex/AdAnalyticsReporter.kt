/*
 * Turns ad lifecycle callbacks into named CustomEvent records and sends each one to the injected
 * EventSink. Each method fills its builder inside an apply block and then calls build() and
 * send(analytics). The waterfall and mediator-finished events first let the impression id write
 * its own fields, and the mediator event measures elapsed time against the injected Clock.
 */
package valvabex

import events.CustomEvent
import ads.impression.AdImpression
import ads.impression.ImpressionId
import app.ads3.AdUnitType
import ads.waterfall.WaterfallInfo
import ads.waterfall.WaterfallNetworkAttempt
import util.TimeUtils
import adapter.max.BidderAdInfo
import com.lorrafen.ads.controller.analytics.waterfall.WaterfallNetworkAttemptSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import util.holder.Clock
import app.analytics6.EventSink

abstract class AdAnalyticsReporter(
    private val analytics: EventSink,
    private val calendar: Clock
) : AdAnalyticsListener {

    companion object {
        /**
         * Created once on first use and shared by all instances; the registered serializer
         * controls how each network attempt appears in the waterfall JSON.
         */
        private val gson: Gson by lazy {
            GsonBuilder()
                .registerTypeAdapter(
                    WaterfallNetworkAttempt::class.java,
                    WaterfallNetworkAttemptSerializer()
                )
                .create()
        }
    }

    override fun reportWaterfall(waterfall: WaterfallInfo) {
        CustomEvent.Builder("ad_attempt_waterfall")
            .apply {
                // The id object writes its own fields into the builder before the ad type and
                // waterfall values are added.
                waterfall.impressionId.onEvent(this)
                putValue(waterfall.adType.label, "ad_type")
                // The whole attempts list travels as one JSON string under the key waterfall.
                putValue(gson.toJson(waterfall.networkAttempts), "waterfall")
            }
            .build()
            .send(analytics)
    }

    override fun reportImpression(impression: AdImpression) {
        CustomEvent.Builder("ad_impression")
            .apply {
                // putValue takes the value first and the key second; platform and currency are
                // fixed strings.
                putValue("appLovin", "ad_platform")
                putValue(impression.adTypeName, "ad_format")
                // A network value such as foo_dalvavel is reported as foo, and values without that
                // suffix pass through unchanged.
                putValue(impression.network.value.removeSuffix("_dalvavel"), "ad_source")
                // Revenue is written as a double directly on the bundle instead of going through
                // putValue.
                bundle.putDouble("value", impression.revenue)
                putValue("USD", "currency")
            }
            .build()
            .send(analytics)
    }

    override fun reportMediatorFinished(
        type: AdUnitType,
        startTimestamp: Long,
        impressionId: ImpressionId,
        impression: AdImpression?,
        issue: String?
    ) {
        CustomEvent.Builder("ad_mediator_finished")
            .apply {
                impressionId.onEvent(this)
                putValue(type.label, "ad_type")
                // Elapsed time between the start and the clock's current millis, as computed by
                // TimeUtils.timeBetween.
                putValue(TimeUtils.timeBetween(startTimestamp, calendar.timeMillis, 4), "time_1s")
                // successful is 1 when an impression was delivered and 0 when it is null, so
                // failed runs are still reported.
                putInt(
                    if (impression == null) {
                        0
                    } else {
                        1
                    }, "successful"
                )
                // Revenue and network details exist only with an impression; a null impression
                // leaves these keys out entirely.
                if (impression != null) {
                    bundle.putDouble("revenue", impression.revenue)
                    putValue(impression.network.value, "networkName")
                    putValue(impression.network.version, "networkVersion")
                    // Only bidder impressions carry a placement, so other impression types omit
                    // networkPlacement.
                    if (impression is BidderAdInfo) {
                        putValue(impression.networkPlacement, "networkPlacement")
                    }
                }
                // The issue key is added only when a non-null issue is given.
                if (issue != null) {
                    putValue(issue, "issue")
                }
            }
            .build()
            .send(analytics)
    }
}
