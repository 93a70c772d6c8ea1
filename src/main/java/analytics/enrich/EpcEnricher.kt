package analytics.enrich

import app.analytics6.AnalyticsProvider
import app.state.EtsEvent
import consent5.ConsentManager
import consent5.ConsentStatus

/**
 * Adds the consent the user left: CCPA opt-out and consent to this tracker, once a status exists.
 */
internal class EpcEnricher(consentManager: ConsentManager) : EventEnricher {

    @Volatile
    private var status: ConsentStatus? = null

    init {
        consentManager.stateFlow.subscribe { status = it }
    }

    override fun enrich(event: EtsEvent) {
        val status = status ?: return
        event.params.putInt("ccpa_opt_out", if (status.isCcpaOptOut) 1 else 0)
        event.params.putInt("ets_consent", if (status.hasPartnerConsent(AnalyticsProvider.ETS.label)) 1 else 0)
    }
}
