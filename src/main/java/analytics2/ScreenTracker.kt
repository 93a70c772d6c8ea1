/*
 * Tracks the current and previous screen names and logs how long each screen stayed open. Every
 * change goes through onScreenChanged, which is called by outside listeners, by availability state
 * 100 (which clears the screen to null) and by ad activity events (which set the screen to ads).
 * On each change, the time since the last change is measured on the monotonic clock. If the
 * outgoing screen is not null and was open for over one second, an ad_screen_time event is sent
 * through the holder's client.
 */
package analytics2

import events.CustomEvent
import activity.lifecycle.ActivityProvider
import android.os.SystemClock
import app.ads3.ActivityInfo
import lanvitec.availability.AvailabilityProvider
import util.TimeUtils

internal class ScreenTracker(
    availabilityProvider: AvailabilityProvider,
    activityProvider: ActivityProvider,
    private val tracker: AnalyticsHolder
) : ScreenInfo {

    override var currentScreen: String? = null
        private set

    override var previousScreen: String? = null
        private set

    private var lastChangeTime: Long = 0

    init {
        // Clears the current screen whenever the provider reports state 100.
        availabilityProvider
                .observeState(true)
                .filter { it == 100 }
                .subscribe { onScreenChanged(null) }

        // Switches to the ads screen when an ad activity is reported for event 102.
        activityProvider
                .stateEventsFiltered(102)
                .filter { ActivityInfo.isAdActivity(it) }
                .subscribe { onScreenChanged("ads") }
    }

    override fun onScreenChanged(screen: String?) {
        // Reporting the screen that is already current, including null twice, leaves the timer and
        // the history unchanged.
        if (currentScreen == screen) return

        val currentTime = SystemClock.elapsedRealtime()
        val previousChangeTime = lastChangeTime
        lastChangeTime = currentTime

        currentScreen?.takeIf { (currentTime - previousChangeTime) > 1_000 }
                ?.let { screenName ->
                    val eventTime = TimeUtils.timeBetween(previousChangeTime, currentTime, 4)

                    val event = CustomEvent.Builder("ad_screen_time")
                    event.putValue(screenName, "screen")
                    event.putValue(eventTime, "time_1s")
                    event.build().send(tracker.client)
                }

        previousScreen = currentScreen
        currentScreen = screen
    }

}
