/*
 * Runs a callback once after a delay, and only if the availability provider reports ready when the
 * countdown ends. One countdown is held in delayedTimer: scheduling again while one is pending
 * does nothing, and withdraw stops and clears it. start and stop are aliases for scheduleCycle and
 * withdraw.
 */
package ads.banner3

import ads.timer.CountdownTimer
import ads.timer.Timer
import ads.easybanner.EasyBannerModule
import lanvitec.availability.AvailabilityProvider

internal class DelayedAction(
    private val applicationTracker: AvailabilityProvider,
    private val callback: () -> Unit,
    private val tag: String
) {

    var delayedTimer: Timer? = null

    private fun onReady() {
        // Cleared before the callback runs, so the callback may schedule the next cycle.
        delayedTimer = null
        // Only fire the callback while the application is in the foreground.
        if (applicationTracker.isReady()) {
            callback()
        }
    }

    fun scheduleCycle(delayRate: Long) {
        // Keeps at most one pending countdown; a later delay is ignored rather than restarting the
        // timer.
        if ((delayedTimer != null)) {
            return
        }
        val timer = CountdownTimer(delayRate, EasyBannerModule) { onReady() }
        timer.start()
        delayedTimer = timer
    }

    fun withdraw() {
        delayedTimer?.stop()
        delayedTimer = null
    }

    /** The pending countdown, null when none is scheduled. */
    val timer: Timer? get() = delayedTimer

    fun start(delayRate: Long) = scheduleCycle(delayRate)

    fun stop() = withdraw()
}
