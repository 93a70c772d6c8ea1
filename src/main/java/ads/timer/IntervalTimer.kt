/*
 * Calls the callback every 15 seconds on the main thread while running, and keeps the tick phase
 * across pauses. stop records how long remains until the next tick, and start begins an Rx
 * interval whose first delay is that remainder.
 */
package ads.timer

import android.os.SystemClock
import ads.easybanner.EasyBannerModule
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Invokes [callback] periodically while started.
 * The time left until the next tick is kept between [stop] and [start].
 */
internal class IntervalTimer(
    private val callback: () -> Unit
) : Timer {

    // Check timer every 15 seconds
    private val interval = 15_000L

    private val running = AtomicBoolean(false)

    private var startedAt: Long = 0
    /**
     * Starts at zero, so the very first start ticks at once.
     */
    private var remainingMillis: Long = 0

    private val subscription = SerialDisposable()

    override fun start() {
        if (running.compareAndSet(false, true).not()) {
            EasyBannerModule.d { "Already started." }
            return
        }

        startedAt = SystemClock.elapsedRealtime()
        EasyBannerModule.d { "Start for $remainingMillis" }
        val timer = Observable.interval(
            remainingMillis,
            interval,
            TimeUnit.MILLISECONDS,
            Schedulers.io()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    EasyBannerModule.d { "Interval ${it + 1}" }
                    callback.invoke()
                }
            )

        subscription.set(timer)
    }

    override fun stop() {
        if (running.compareAndSet(true, false).not()) {
            EasyBannerModule.d { "Is not started" }
            return
        }
        subscription.set(null)
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        // If a tick already fired in this run, the remainder is measured from the last tick: with
        // 0 ms remaining and 40000 ms elapsed, ticks fell at 0, 15000 and 30000, so 15000 - 40000
        // % 15000 = 5000 ms are left.
        if (elapsed >= remainingMillis) {
            remainingMillis = interval - (elapsed - remainingMillis).rem(interval)
        } else {
            // Otherwise no tick has fired yet, and the elapsed time is simply taken off the first
            // delay.
            remainingMillis -= elapsed
        }
        EasyBannerModule.d { "Stop after $elapsed with $remainingMillis remaining" }
    }

}
