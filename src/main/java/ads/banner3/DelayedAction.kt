package ads.banner3

import ads.timer.CountdownTimer
import ads.timer.Timer
import logging.BannerLog
import tracking.ApplicationTracker

internal class DelayedAction(
    private val applicationTracker: ApplicationTracker,
    private val callback: () -> Unit,
    private val tag: String
) {

    var delayedTimer: Timer? = null

    private fun onReady() {
        // Cleared before the callback runs, so the callback can schedule the next cycle.
        delayedTimer = null
        // Only fire the callback while the application is in the foreground.
        if (applicationTracker.isForeground) {
            callback()
        }
    }

    fun scheduleCycle(delayRate: Long) {
        // A pending countdown is never restarted or shortened by a second call.
        if ((delayedTimer != null)) {
            return
        }
        val timer = CountdownTimer(delayRate, BannerLog) { onReady() }
        timer.start()
        delayedTimer = timer
    }

    fun withdraw() {
        delayedTimer?.stop()
        delayedTimer = null
    }
}
