package app.consent

import app.analytics6.EventSink
import app.consent.analytics2.ConsentProperties
import app.gdpr.ConsentInfoProvider
import com.lorrafen.analytics.event.Event

internal open class GdprLinkTracker(
    private val analytics: EventSink,
    consentInfoProvider: ConsentInfoProvider
) : LinkClickListener {
    private val consent: ConsentProperties = consentInfoProvider

    /**
     * Final, so subclasses keep the event shape: consent properties first, then link and screen,
     * which may be null.
     */
    final override fun onLinkClick(url: String, screen: String?) {
        Event.Builder("gdpr_link_click").apply {
            consent.applyTo(this)
            param(url, "link")
            param(screen, "screen")
        }.build().send(analytics)
    }
}
