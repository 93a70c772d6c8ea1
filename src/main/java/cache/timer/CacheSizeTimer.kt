package cache.timer

import android.os.SystemClock
import disposables.DisposableSlot
import java.util.concurrent.atomic.AtomicBoolean

internal class CacheSizeTimer(
    private val intervalMs: Long,
    val onLimitReached: () -> Unit,
    val onLimitCleared: () -> Unit
) {
    private var delayScheduler = DisposableSlot()

    private var remainingDelay = intervalMs
    private val onTimerFired = AtomicBoolean(false)

    var lastStartTime: Long = 0L

    fun fire() {
        // Goes on only when the flag was true, and clears it so a repeated call returns early.
        onTimerFired.compareAndSet(true, false)
            .also { fired ->
                if (!fired) return
            }
        // Drops any scheduled delay before the remaining time is recomputed.
        delayScheduler.replace(null)

        // Keep the time left until the next interval boundary
        val passedTime = SystemClock.elapsedRealtime() - lastStartTime
        // With interval 1000, remaining 300 and 1750 passed, the next boundary is 1000 - 1450 %
        // 1000 = 550 away.
        remainingDelay = if (passedTime >= remainingDelay) {
            intervalMs - (passedTime - remainingDelay) % intervalMs
        } else {
            // Boundary not yet reached: with 300 remaining and 100 passed, 200 is kept.
            remainingDelay - passedTime
        }
    }
}
