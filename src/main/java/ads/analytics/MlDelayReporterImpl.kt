/*
 * Sends the two delay events to the gateway, enriched by eventLogger without impression data and,
 * unlike the ad reporters here, without eventBuilder's common params.
 */
package ads.analytics

import events.CustomEvent
import analytics.events2.AnalyticsEventReporter
import app.analytics6.AnalyticsGateway
import app.analytics6.AnalyticsStore

class MlDelayReporterImpl(
    eventSink: AnalyticsGateway,
    val eventLogger: AnalyticsEventReporter,
) : MlDelayReporter {

    /**
     * The same gateway object, held under its AnalyticsStore type for send.
     */
    val eventSink: AnalyticsStore = eventSink

    override fun onDelayChanged(
        state: MlDelayReporter.MlDelayState,
        prevDelay: Long?,
        curDelay: Long?
    ) {
        CustomEvent.Builder("ad_ml_interstitial_delay")
            .apply {
                eventLogger.enrichEvent(this, null)
                // The state goes out as its integer code, e.g. ERR_CONFIG as 3; null delays are
                // omitted from the bundle entirely rather than written as zero.
                putInt(state.code, "state")
                if (prevDelay != null) bundle.putLong("prev_delay", prevDelay)
                if (curDelay != null) bundle.putLong("cur_delay", curDelay)
            }.build().send(eventSink)
    }

    override fun onConfigRequested() {
        CustomEvent.Builder("ad_ml_config_requested")
            .apply {
                eventLogger.enrichEvent(this, null)
            }.build().send(eventSink)
    }
}
