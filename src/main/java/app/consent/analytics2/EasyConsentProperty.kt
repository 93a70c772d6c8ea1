package app.consent.analytics2

import events.CustomEvent
import com.lorrafen.analytics.event.Event
import promo.settings.ConsentSettings
import promo.settings.ConsentSettingsImpl
import analytics.listener.EventListener2

/**
 * Event listener that sets the `consent_easy_state` property.
 */
internal class EasyConsentProperty(
  private val easyState: ConsentSettingsImpl
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // Only two states exist. The exhaustive when makes any added state a compile error until
    // mapped.
    val state = when (easyState.getState()) {
      ConsentSettings.State.UNKNOWN -> "unknown"
      ConsentSettings.State.ACCEPTED -> "accepted"
    }
    eventBuilder.putValue(state, "consent_easy_state")
  }
}
