/*
 * Turns a consent state into one analytics event and sends it to the Analytics sink. The consent
 * value is a string with one digit for each entry of the analytics list.
 */
package app.consent.analytics3

import events.CustomEvent
import analytics.listener.CompositeEventListener
import analytics.listener.EventListener2
import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsData
import com.lorrafen.consent2.agreement.gdpr.analyticslist.AnalyticsListStateInfo

internal class ConsentAnalyticsSender(
    analytics: CompositeEventListener
) : ConsentListener {

    private val tracker: EventSink = Analytics

    private val analytics: EventListener2 = analytics

    override fun sendAnalyticsList(analyticsListStateInfo: AnalyticsListStateInfo) {
        val event = CustomEvent.Builder("gdpr_consent_sent".toString())
        analytics.onEvent(event)
        // Digits follow the order of AnalyticsData.analyticsList. A consent that is false or
        // absent from the map gives 0, so entries [a, b, c] with a=true, b absent and c=false give
        // "100".
        event.putValue(
            AnalyticsData.analyticsList.joinToString(separator = "") { data ->
                (if (analyticsListStateInfo.consents[data] == true) 1 else 0).toString()
            },
            "consent_analytics_state"
        )
        // The event is built and sent only after the consent string has been put.
        event.build()
            .send(tracker)
    }
}
