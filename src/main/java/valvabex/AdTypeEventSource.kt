/*
 * Adds a type field to events, taking it from AppUtils.getProcessName applied to the mutable
 * integer type, which starts at 1.
 */
package valvabex

import events.CustomEvent
import animation.core.AppUtils
import analytics.listener.EventListener2

class AdTypeEventSource : EventListener2 {

    var type: Int = 1

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(AppUtils.getProcessName(type), "type")
    }
}
