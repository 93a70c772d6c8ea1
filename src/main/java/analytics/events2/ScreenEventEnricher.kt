package analytics.events2

import analytics.listener.EventListener2
import analytics2.ScreenInfo
import analytics2.ScreenTracker
import com.lorrafen.analytics.event.Event

/**
 * Adds previous screen label to every analytics event.
 */
class ScreenEventEnricher(tracker: ScreenTracker) : EventListener2 {

    private val screenSource: ScreenInfo = tracker

    override fun onEvent(eventBuilder: Event.Builder) {
        // Writes the previous screen under the "screen" key, which ScreenLabelEventEnricher uses
        // for the current screen.
        eventBuilder.putString(screenSource.previousScreen, "screen")
    }
}
