/*
 * Runs a one-shot countdown that can be paused and resumed. start schedules an Rx timer for the
 * remaining time, stop disposes it and subtracts the elapsed time, and the next start schedules
 * only what is left. Once the callback has fired, the cancelled flag turns every later start and
 * stop into a no-op. The callback runs on the Android main thread.
 */
package ads.timer

import android.os.SystemClock
import app.logging2.LogcatLogger
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Counts down [remainingMillis] and then executes [callback].
 * [stop] pauses the countdown, a following [start] resumes it with the remaining time.
 *
 * [remainingMillis] - delay of the timer in milliseconds.
 * [callback] - callback to execute after the delay [remainingMillis].
 */
internal class CountdownTimer(
    private var remainingMillis: Long,
    private val log: LogcatLogger,
    private val callback: () -> Unit
) : Timer {

    private val running: AtomicBoolean = AtomicBoolean(false)
    private val cancelled = AtomicBoolean(false)

    private var startedAt = 0L
    private val subscription = SerialDisposable()

    override fun start() {
        if (cancelled.get()) {
            log.d { "Cancelled, ignoring start" }
            return
        }

        if (running.compareAndSet(false, true).not()) {
            log.d { "Already started." }
            return
        }

        startedAt = SystemClock.elapsedRealtime()
        log.d { "Start for $remainingMillis ms" }
        Completable.timer(remainingMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Setting cancelled before the callback runs means a start called from inside the
                // callback is ignored instead of arming the timer again.
                cancelled.set(true)
                running.set(false)
                callback.invoke()
            }
            .let { subscription.set(it) }
    }

    override fun stop() {
        if (cancelled.get()) {
            log.d { "Cancelled, ignoring stop" }
            return
        }
        if (running.compareAndSet(true, false).not()) {
            log.d { "Is not started, ignoring stop" }
            return
        }
        subscription.set(null)
        // Example: started with 5000 ms and stopped after 2000 ms, 3000 ms are left for the next
        // start.
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        remainingMillis -= elapsed
        log.d { "Stop after $elapsed ms with $remainingMillis remaining" }
    }
}
