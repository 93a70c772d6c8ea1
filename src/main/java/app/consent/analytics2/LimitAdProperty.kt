/*
 * On each event, writes the isLatEnabled result of the tracking manager as a 0/1 flag under
 * limit_ad.
 */
package app.consent.analytics2

import events.CustomEvent
import com.lorrafen.analytics.event.Event
import analytics.listener.EventListener2
import ads.tracking.AdTrackingManager

/**
 * Event listener that sets the `limit_ad` property.
 */
internal class LimitAdProperty(
  private val limitAdState: AdTrackingManager
) : EventListener2 {
  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    // True writes 1, false writes 0.
    val limitAd = if (limitAdState.isLatEnabled()) 1 else 0
    eventBuilder.putInt(limitAd, "limit_ad")
  }
}
