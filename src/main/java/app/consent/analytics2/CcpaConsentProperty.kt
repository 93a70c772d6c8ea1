/*
 * On each event, writes the current state as a lowercase label under consent_ccpa_state.
 */
package app.consent.analytics2

import events.CustomEvent
import ccpa.CcpaStatus
import ccpa.CcpaConsentRepository
import com.lorrafen.analytics.event.Event
import analytics.listener.EventListener2

/**
 * Event listener that sets the `consent_ccpa_state` property.
 */
internal class CcpaConsentProperty(
  private val ccpaState: CcpaConsentRepository
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // Only three labels can be written; with no else branch, a new status must be mapped here
    // before this compiles.
    val state = when (ccpaState.getState()) {
      CcpaStatus.UNKNOWN -> "unknown"
      CcpaStatus.ACCEPTED -> "accepted"
      CcpaStatus.REJECTED -> "rejected"
    }
    eventBuilder.putValue(state, "consent_ccpa_state")
  }
}
