/*
 * Reports each link click as a "gdpr_link_click" analytics event carrying the URL and optional
 * screen name.
 */
package app.consent

import events.CustomEvent
import app.analytics6.EventSink
import app.consent.analytics2.ConsentProperties

internal open class GdprLinkTracker(
    private val analytics: EventSink,
    consentInfoProvider: ConsentProperties
) : LinkClickListener {
    private val consent: ConsentProperties = consentInfoProvider

    final override fun onLinkClick(url: String, screen: String?) {
        CustomEvent.Builder("gdpr_link_click").apply {
            // Consent properties add their own values to the builder before the link fields are
            // put.
            consent.onEvent(this)
            putValue(url, "link")
            putValue(screen, "screen")
        }.build().send(analytics)
    }
}
