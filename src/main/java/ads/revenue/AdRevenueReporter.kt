/*
 * Forwards each revenue value as an "ads_value" analytics event in USD, building a fresh bundle
 * and event object per call and sending it to the gateway.
 */
package ads.revenue

import animation.core.MessageUtils
import app.analytics6.AnalyticsGateway
import app.analytics6.EventSink
import events.RevenueEventImpl

/**
 * Listens revenue and reports it through analytics.
 */
class AdRevenueReporter(gateway: AnalyticsGateway) : RevenueListener {

    private val sink: EventSink = gateway

    override fun onRevenue(revenue: Double) {
        val eventName =  "ads_value"
        val bundle = MessageUtils.createBundle(eventName, "name")

        RevenueEventImpl(1, eventName, bundle, revenue, "USD", "", null, null).send(sink)
    }
}
