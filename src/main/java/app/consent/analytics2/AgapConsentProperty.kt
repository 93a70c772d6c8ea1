/*
 * On each event, writes the current state as a lowercase label under consent_agap_state.
 */
package app.consent.analytics2

import events.CustomEvent
import consent.agap.AgapConsentStatus
import consent.agap.AgapConsentImpl
import com.lorrafen.analytics.event.Event
import analytics.listener.EventListener2

/**
 * Event listener that sets the `consent_agap_state` property.
 */
internal class AgapConsentProperty(
  private val agapState: AgapConsentImpl
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // This when has no else, so any new status must get a label here before it compiles.
    val state = when (agapState.getState()) {
      AgapConsentStatus.UNKNOWN -> "unknown"
      AgapConsentStatus.ACCEPTED -> "accepted"
      AgapConsentStatus.PARTIAL -> "partial"
      AgapConsentStatus.REJECTED -> "rejected"
    }
    eventBuilder.putValue(state, "consent_agap_state")
  }
}
