/*
 * Turns each consent-screen action into a custom analytics event and sends it to the shared
 * Analytics sink. Every method builds an event by name and lets ConsentProperties add the current
 * consent info first. It then puts an "action" value and, in every method except learnMore, a
 * "state" value taken from the nullable partner flag. Link tracking comes from GdprLinkTracker,
 * which is built with the same Analytics object and properties.
 */
package consent4

import events.CustomEvent
import app.analytics6.Analytics
import app.analytics6.EventSink
import app.consent.GdprLinkTracker
import app.consent.analytics2.ConsentProperties

internal class ConsentAnalytics(consentInfoProvider: ConsentProperties) : GdprLinkTracker(
    Analytics, consentInfoProvider
), ConsentActions {

    /**
     * Keeps the constructor argument for the event methods, since the parameter itself is only
     * passed to GdprLinkTracker.
     */
    private val consentProperties: ConsentProperties = consentInfoProvider
    private val analytics: EventSink = Analytics

    /**
     * Turns the three-state flag into the "state" label: true gives "all accepted", false gives
     * "all rejected" and null gives "partial".
     */
    private fun Boolean?.stateStr(): String = when (this) {
        true -> "all accepted"
        false -> "all rejected"
        null -> "partial"
    }

    override fun acceptAll(hasPartnersInActive: Boolean?) {
        CustomEvent.Builder("gdpr_ads_preferences_action")
            .apply {
                // Adds the current consent info to the event
                consentProperties.onEvent(this)
                putValue(
                    key = "action",
                    value = "accept_all"
                )
                putValue(
                    key = "state",
                    value = hasPartnersInActive.stateStr()
                )
            }
            .build()
            .send(analytics)
    }

    /**
     * Only this method uses the "gdpr_ads_partners_action" name; the other four share
     * "gdpr_ads_preferences_action" and differ only by their "action" value.
     */
    override fun setPartnersAccepted(hasPartnersInActive: Boolean?, isAccepted: Boolean) {
        CustomEvent.Builder("gdpr_ads_partners_action")
            .apply {
                consentProperties.onEvent(this)
                putValue(
                    key = "action",
                    value = if (isAccepted) "accept" else "reject"
                )
                putValue(
                    key = "state",
                    value = hasPartnersInActive.stateStr()
                )
            }
            .build()
            .send(analytics)
    }

    /**
     * No "state" value is put here, so the event carries just the consent info and the action
     * "learn_more".
     */
    override fun learnMore() {
        CustomEvent.Builder("gdpr_ads_preferences_action")
            .apply {
                consentProperties.onEvent(this)
                putValue(
                    key = "action",
                    value = "learn_more"
                )
            }
            .build()
            .send(analytics)
    }

    override fun saveAndExit(hasPartnersInActive: Boolean?) {
        CustomEvent.Builder("gdpr_ads_preferences_action")
            .apply {
                consentProperties.onEvent(this)
                putValue(
                    key = "action",
                    value = "save_and_exit"
                )
                putValue(
                    key = "state",
                    value = hasPartnersInActive.stateStr()
                )
            }
            .build()
            .send(analytics)
    }

    /**
     * For example, setPreferencesAccepted(null, false) sends "gdpr_ads_preferences_action" with
     * action "reject" and state "partial", which keeps it apart from acceptAll's "accept_all".
     */
    override fun setPreferencesAccepted(hasPartnersInActive: Boolean?, isAccepted: Boolean) {
        CustomEvent.Builder("gdpr_ads_preferences_action")
            .apply {
                consentProperties.onEvent(this)
                putValue(
                    key = "action",
                    value = if (isAccepted) "accept" else "reject"
                )
                putValue(
                    key = "state",
                    value = hasPartnersInActive.stateStr()
                )
            }
            .build()
            .send(analytics)
    }
}
