package valvabex

import com.lorrafen.analytics.event.AnalyticsEvent
import listener.EventListener
import ads.config2.MediatorConfig

internal class MediationEventSource(initialConfig: MediatorConfig) : EventListener {

    /**
     * Mutable, so replacing the config changes only events built afterwards.
     */
    var config: MediatorConfig = initialConfig

    override fun onEvent(eventBuilder: AnalyticsEvent.Builder) {
        eventBuilder.put(config.adNetwork.value, "mediation")
    }
}
