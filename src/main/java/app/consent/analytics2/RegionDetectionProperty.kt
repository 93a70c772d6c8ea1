/*
 * On each event, writes a label for how and where the region was detected under region_detection.
 */
package app.consent.analytics2

import events.CustomEvent
import com.lorrafen.analytics.event.Event
import analytics.listener.EventListener2
import app.consent3.ConsentStore
import app.consent3.Region
import app.consent3.RegionSource

/**
 * Event listener that sets the `region_detection` property.
 */
internal class RegionDetectionProperty(
  private val regionInfo: ConsentStore
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // MANUAL writes no_response whatever the region; SERVER maps the region, for example US_CA to
    // ca_server and UNKNOWN to an empty label.
    val request = when (regionInfo.regionSource) {
      RegionSource.MANUAL -> "no_response"
      RegionSource.SERVER -> when (regionInfo.region) {
        Region.UNKNOWN -> ""
        Region.EU -> "eu_server"
        Region.US_CA -> "ca_server"
        Region.OTHER -> "non_eu_server"
      }
    }
    eventBuilder.putValue(request, "region_detection")
  }
}
