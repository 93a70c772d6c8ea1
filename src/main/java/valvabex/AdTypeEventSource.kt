package valvabex

import animation.core.AppUtils
import com.lorrafen.analytics.event.AnalyticsEvent
import listener.EventListener

internal class AdTypeEventSource : EventListener {

    /**
     * Starts at 1; callers may change it, and each event reads the current value.
     */
    var type: Int = 1

    override fun onEvent(eventBuilder: AnalyticsEvent.Builder) {
        eventBuilder.put(AppUtils.getTypeName(type), "type")
    }
}
