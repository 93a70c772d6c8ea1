package analytics.enrich

import analytics.ets.EtsConfigProvider
import app.state.EtsEvent

/**
 * Runs last: while the config turns general params off, removes the ones the enrichers before it
 * added, so only the event's own params are sent.
 */
internal class EventParamsEncoder(private val configProvider: EtsConfigProvider) : EventEnricher {

    override fun enrich(event: EtsEvent) {
        if (!configProvider.config.generalParamsSendingEnabled) {
            GENERAL_PARAMS.forEach { event.params.remove(it) }
        }
    }

    private companion object {
        val GENERAL_PARAMS = listOf(
            "platform", "os_version", "device_model", "app_version", "connection_type",
            "session_count", "time_spent", "consent_state", "ccpa_opt_out", "ets_consent"
        )
    }
}
