/*
 * Holds a replaceable mediator config and stamps its ad network value onto events under the
 * mediation key; reassigning config affects every later call.
 */
package valvabex

import events.CustomEvent
import ads.config2.MediatorConfig

class MediationEventSource(initialConfig: MediatorConfig) {

    var config: MediatorConfig = initialConfig

    fun addCommonParams(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(config.adNetwork.value, "mediation")
    }
}
