package app.session

import abtest.AbGroupsProvider
import app.analytics6.Analytics
import app.analytics6.AnalyticsStore
import latinfo.LatInfoProvider
import analytics.events2.ScreenEventEnricher

class SessionTracker(
    latInfoProvider: LatInfoProvider,
    val secondaryTracker: AbGroupsProvider,
    val adTracker: ScreenEventEnricher,
) {
    val primaryTracker: LatInfoProvider = latInfoProvider
    val eventSink: AnalyticsStore = Analytics
    /**
     * Elapsed-realtime milliseconds of the last open; 0 means none yet, and the close handler then
     * uses the current time.
     */
    var lastOpenedAt: Long = 0L
}
