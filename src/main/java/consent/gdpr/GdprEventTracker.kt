/*
 * Sends GDPR consent analytics events. Each handler builds a named custom event and lets the
 * consent properties object add to the builder through its EventListener2 role. It then sends the
 * built event to analytics.
 */
package consent.gdpr

import events.CustomEvent
import analytics.listener.EventListener2
import app.consent.analytics2.ConsentProperties
import app.analytics6.EventSink
import app.consent.GdprLinkTracker

internal class GdprEventTracker(
    analytics: EventSink,
    consentInfoProvider: ConsentProperties
) : GdprLinkTracker(analytics, consentInfoProvider), GdprEvents {

    private val tracker: EventListener2 = consentInfoProvider
    private val analytics: EventSink = analytics

    override fun onAcceptClicked() {
        // onEvent runs before build, so anything it puts on the builder is included in the sent
        // event.
        CustomEvent.Builder("gdpr_ads_action".toString()).run {
            tracker.onEvent(this)
            putValue("accept", "action")

            build().send(analytics)
        }
    }

    override fun onTermsAccepted() {
        CustomEvent.Builder("gdpr_terms_accepted".toString()).run {
            tracker.onEvent(this)

            build().send(analytics)
        }
    }

}
