/*
 * On each event, writes the stored region as an integer under applies.
 */
package app.consent.analytics2

import events.CustomEvent
import com.lorrafen.analytics.event.Event
import analytics.listener.EventListener2
import app.consent3.ConsentStore
import app.consent3.Region

/**
 * Event listener that sets the `applies` property.
 */
internal class AppliesProperty(
  private val regionInfo: ConsentStore
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // UNKNOWN maps to -1, OTHER to 0, EU to 1 and US_CA to 2; for example, an EU region writes 1.
    val value = when (regionInfo.region) {
      Region.UNKNOWN -> -1
      Region.EU -> 1
      Region.US_CA -> 2
      Region.OTHER -> 0
    }
    eventBuilder.putInt(value, "applies")
  }
}
