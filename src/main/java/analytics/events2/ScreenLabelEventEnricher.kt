package analytics.events2

import analytics.listener.EventListener2
import analytics2.ScreenInfo
import analytics2.ScreenTracker
import com.lorrafen.analytics.event.Event

class ScreenLabelEventEnricher(tracker: ScreenTracker) : EventListener2 {

    private val screenSource: ScreenInfo = tracker

    override fun onEvent(eventBuilder: Event.Builder) {
        // This uses the same "screen" key as ScreenEventEnricher, but writes the current screen
        // instead.
        eventBuilder.putString(screenSource.currentScreen, "screen")
    }
}
