/*
 * Writes the tracker's previous screen under the "screen" key, reading it at the moment onEvent
 * runs.
 */
package analytics.events2

import events.CustomEvent
import analytics.listener.EventListener2
import analytics2.ScreenInfo
import analytics2.ScreenTracker

/**
 * Adds previous screen label to every analytics event.
 */
internal class ScreenEventEnricher(tracker: ScreenTracker) : EventListener2 {

    /**
     * The ScreenTracker is held through its ScreenInfo type, and only previousScreen is read from
     * it.
     */
    private val screenSource: ScreenInfo = tracker

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(screenSource.previousScreen, "screen")
    }
}
