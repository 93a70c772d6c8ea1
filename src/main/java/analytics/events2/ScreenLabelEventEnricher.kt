/*
 * Writes the tracker's current screen under the "screen" key of each event, reading it through the
 * tracker's ScreenInfo type at the moment onEvent runs.
 */
package analytics.events2

import events.CustomEvent
import analytics.listener.EventListener2
import analytics2.ScreenInfo
import analytics2.ScreenTracker

internal class ScreenLabelEventEnricher(tracker: ScreenTracker) : EventListener2 {

    private val screenSource: ScreenInfo = tracker

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        eventBuilder.putValue(screenSource.currentScreen, "screen")
    }
}
