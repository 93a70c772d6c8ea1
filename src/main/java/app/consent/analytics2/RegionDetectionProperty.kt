package app.consent.analytics2

import events.CustomEvent
import com.lorrafen.analytics.event.Event
import analytics.listener.EventListener2
import region.ConsentStore
import region.Region
import region.RegionSource

/**
 * Event listener that sets the `region_detection` property.
 */
class RegionDetectionProperty(
  private val regionInfo: ConsentStore
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // Without a response, the region is ignored. Only DETECTED maps each region to its server
    // label.
    val request = when (regionInfo.regionSource) {
      RegionSource.NO_RESPONSE -> "no_response"
      RegionSource.DETECTED -> when (regionInfo.region) {
        Region.UNKNOWN -> ""
        Region.READY_EU -> "eu_server"
        Region.READY_CA -> "ca_server"
        Region.READY_NON_EU -> "non_eu_server"
      }
    }
    eventBuilder.putValue(request, "region_detection")
  }
}
