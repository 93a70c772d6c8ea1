/*
 * Sends each batched impression revenue as an "ads_value_nimpression" analytics event in USD; it
 * is the listener ImpressionTracker calls, and it builds a new bundle and event per call.
 */
package ads.revenue

import animation.core.MessageUtils
import app.analytics6.AnalyticsGateway
import app.analytics6.EventSink
import events.RevenueEventImpl

/**
 * [ImpressionRevenueListener] implementation which reports revenue to analytics.
 */
class NImpressionReporter(gateway: AnalyticsGateway) : ImpressionRevenueListener {

    private val sink: EventSink = gateway

    override fun onRevenue(revenue: Double) {
        val eventName =  "ads_value_nimpression"
        val bundle = MessageUtils.createBundle(eventName, "name")

        RevenueEventImpl(1, eventName, bundle, revenue, "USD", "", null, null).send(sink)
    }
}
