/*
 * Implements the listener by sending one named analytics event for each of the 30, 60 and 120
 * minute marks through the gateway view of the injected Analytics.
 */
package app.zenremex

import app.analytics6.AnalyticsGateway
import app.analytics6.Analytics
import events.EventImpl

internal class AdSpentEventTracker constructor(
    tracker: Analytics,
) : AdSpentListener {
    private val tracker: AnalyticsGateway = tracker

    override fun onSpent30Mins() {
        EventImpl(name = "ad_spent30mins".toString()).send(tracker)
    }

    override fun onSpent60Mins() {
		 EventImpl(name = "ad_spent60mins".toString()).send(tracker)
    }

    override fun onSpent120Mins() {
        EventImpl(name = "ad_spent120mins".toString()).send(tracker)
    }

}
