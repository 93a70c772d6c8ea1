/*
 * Passes each event on to five consent-related listeners, so one registration fills all of their
 * properties on the same builder.
 */
package app.consent.analytics2

import events.CustomEvent
import analytics.listener.EventListener2

internal class ConsentProperties(
  private val limitAdProperty: LimitAdProperty,
  private val appliesProperty: AppliesProperty,
  private val easyConsentProperty: EasyConsentProperty,
  private val gdprConsentProperty: GdprConsentProperty,
  private val ccpaConsentProperty: CcpaConsentProperty
) : EventListener2 {

  /**
   * setOf keeps insertion order, so properties are written in constructor order, limit_ad first
   * and consent_ccpa_state last.
   */
  private val properties: Set<EventListener2> = setOf(
    limitAdProperty,
    appliesProperty,
    easyConsentProperty,
    gdprConsentProperty,
    ccpaConsentProperty
  )

  override fun onEvent(eventBuilder: CustomEvent.Builder) {
    properties.forEach { prop ->
      prop.onEvent(eventBuilder)
    }
  }
}
