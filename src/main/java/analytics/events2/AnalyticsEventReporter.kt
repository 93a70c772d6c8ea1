/*
 * Fills one analytics event builder by passing it to the connection provider and the orientation
 * enricher, then to the ad impression if there is one. It then writes a personalized_ads flag of 1
 * or 0 from the partner consent for that impression's network.
 */
package analytics.events2

import events.CustomEvent
import ads.impression.AdImpression
import analytics.events3.ConnectionEventProvider

class AnalyticsEventReporter(
    private val analyticsSink: ConnectionEventProvider,
    private val orientationEnricher: OrientationEventEnricher,
    private val consentHolder: ConsentStateHolder,
) {

    fun enrichEvent(
        eventBuilder: CustomEvent.Builder,
        adImpression: AdImpression?,
    ) {
        analyticsSink.onEvent(eventBuilder)
        orientationEnricher.onEvent(eventBuilder)

        if (adImpression != null) {
            adImpression.onEvent(eventBuilder)
            val network = adImpression.network
            // This reads the lateinit consentAds, which throws if no consent status has arrived
            // yet.
            val isConsentGiven = consentHolder.consentAds.hasPartnerConsent(network.value)
            eventBuilder.putInt(if (isConsentGiven) 1 else 0, "personalized_ads")
        }
    }
}
