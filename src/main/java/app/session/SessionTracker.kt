/*
 * Holds the listeners that add data to session events, the Analytics sink the events are sent to,
 * and the last open time.
 */
package app.session

import app.analytics6.Analytics
import app.analytics6.AnalyticsStore
import analytics.listener.EventListener2
import analytics.events2.ScreenEventEnricher

internal class SessionTracker(
    latInfoProvider: EventListener2,
    val secondaryTracker: EventListener2,
    val adTracker: ScreenEventEnricher,
) {
    val primaryTracker: EventListener2 = latInfoProvider
    val eventSink: AnalyticsStore = Analytics
    /**
     * 0 means no open has been recorded yet.
     */
    var lastOpenedAt: Long = 0L
}
