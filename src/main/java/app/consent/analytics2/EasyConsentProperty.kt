/*
 * On each event, writes the current state under consent_easy_state as either unknown or accepted.
 */
package app.consent.analytics2

import events.CustomEvent
import com.lorrafen.analytics.event.Event
import promo.settings.ConsentStatus
import promo.settings.ConsentSettingsImpl
import analytics.listener.EventListener2

/**
 * Event listener that sets the `consent_easy_state` property.
 */
internal class EasyConsentProperty(
  private val easyState: ConsentSettingsImpl
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // Only two statuses exist, so no rejected label can be written; a new status must be mapped
    // here before this compiles.
    val state = when (easyState.getState()) {
      ConsentStatus.UNKNOWN -> "unknown"
      ConsentStatus.ACCEPTED -> "accepted"
    }
    eventBuilder.putValue(state, "consent_easy_state")
  }
}
