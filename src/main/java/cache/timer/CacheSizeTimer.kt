/*
 * Tracks a repeating interval so that stopping keeps, in delayMillis, the time left until the next
 * interval boundary counted from startRealtime.
 */
package cache.timer

import android.os.SystemClock
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.concurrent.atomic.AtomicBoolean

class CacheSizeTimer(
    private val intervalMs: Long,
    val onLimitReached: () -> Unit,
    val onLimitCleared: () -> Unit
) {
    val disposables = SerialDisposable()

    var delayMillis = intervalMs
    val started = AtomicBoolean(false)

    var startRealtime: Long = 0L

    /**
     * Returns at once unless started; otherwise disposes the current subscription. Example:
     * intervalMs 1000, delayMillis 1000, 2500 ms passed gives 1000 - 1500 % 1000 = 500; 300 ms
     * passed gives 700.
     */
    fun stop() {
        started.compareAndSet(true, false)
            .also { fired ->
                if (!fired) return
            }
        disposables.set(null)

        // Keep the time left until the next interval boundary
        val passedTime = SystemClock.elapsedRealtime() - startRealtime
        delayMillis = if (passedTime >= delayMillis) {
            intervalMs - (passedTime - delayMillis) % intervalMs
        } else {
            delayMillis - passedTime
        }
    }
}
