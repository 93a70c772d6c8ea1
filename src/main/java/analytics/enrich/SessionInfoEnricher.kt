package analytics.enrich

import app.state.EtsEvent
import com.adjust.sdk.ActivityStateProvider
import consent5.ConsentManager

/**
 * Adds the session count and time spent in the app that Adjust keeps, and the consent flow state.
 */
internal class SessionInfoEnricher(
    private val consentManager: ConsentManager,
    private val activityStateProvider: ActivityStateProvider
) : EventEnricher {

    override fun enrich(event: EtsEvent) {
        val state = activityStateProvider.getState()
        event.params.putInt("session_count", state.sessionCount)
        event.params.putLong("time_spent", state.timeSpentSeconds)
        event.params.putInt("consent_state", consentManager.consentState)
    }
}
