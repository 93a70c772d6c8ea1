package valvabex

import events.CustomEvent
import listener.EventListener
import ads.config2.MediatorConfig

internal class MediationEventSource(initialConfig: MediatorConfig) : EventListener {

    /**
     * Mutable, so replacing the config changes only events built afterwards.
     */
    var config: MediatorConfig = initialConfig

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(config.adNetwork.value, "mediation")
    }
}
