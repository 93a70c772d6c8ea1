/*
 * On each event, writes the current state as a lowercase label under consent_gdpr_state, using the
 * same four labels as the AGAP listener.
 */
package app.consent.analytics2

import events.CustomEvent
import com.lorrafen.analytics.event.Event
import app.consent.gdpr.GdprConsentState
import app.consent.gdpr.ConsentManagerImpl
import analytics.listener.EventListener2

/**
 * Event listener that sets the `consent_gdpr_state` property.
 */
internal class GdprConsentProperty(
  private val gdprState: ConsentManagerImpl
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // With no else branch, a new status must be mapped here before this compiles; for example,
    // PARTIAL writes partial.
    val state = when (gdprState.getState()) {
      GdprConsentState.UNKNOWN -> "unknown"
      GdprConsentState.ACCEPTED -> "accepted"
      GdprConsentState.PARTIAL -> "partial"
      GdprConsentState.REJECTED -> "rejected"
    }
    eventBuilder.putValue(state, "consent_gdpr_state")
  }
}
