/*
 * Starts or stops tracking each time the enabled flag changes. On true it subscribes to battery
 * state for charging updates and builds a CacheSizeTimer. The timer's start action opens an
 * interval and its end action reports it; the start action then runs at once and periodic ticks
 * are scheduled. On false it stops the timer, drops any open interval and unsubscribes.
 */
package battery.consumption

import android.os.SystemClock
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import cache.timer.CacheSizeTimer
import cache.timer.SizeLimitListener

class ConsumptionTrackingToggle(
    val owner: BatteryConsumptionTracker
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            // The config expiry serves both as the tick period and as the length stored on each
            // interval.
            val trackingIntervalMillis = owner.config.getExpiryMillis()

            owner.subscription = owner.batteryInfo.getStateFlow()
                .doOnNext(ChargingStateUpdater(owner))
                .subscribe()

            // The same instance goes to the timer and is called directly below.
            val initialAction = IntervalStartAction(owner, trackingIntervalMillis)
            val session =
                CacheSizeTimer(
                    trackingIntervalMillis,
                    initialAction,
                    IntervalEndAction(owner)
                )

            // Starts the timer only once: runs the start action and schedules the periodic ticks
            if (session.started.compareAndSet(false, true)) {
                // The start time is taken from elapsed realtime, not from the tracker clock.
                session.startRealtime = SystemClock.elapsedRealtime()
                // The first interval opens immediately rather than at the first tick.
                initialAction()
                // The first tick comes after session.delayMillis and later ones every
                // trackingIntervalMillis; for example, with a 60000 delay and period, ticks come
                // at 60 s, 120 s and so on. They are timed on the computation scheduler and
                // handled on the main thread.
                val ticks = Observable.interval(
                    session.delayMillis,
                    trackingIntervalMillis,
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(SizeLimitListener(session))
                    .subscribe()
                // The tick subscription is kept in the session's disposables in place of any
                // earlier one.
                session.disposables.replace(ticks)
            }

            owner.session = session
        } else {
            owner.session?.stop()
            owner.session = null
            // An interval still open when tracking stops is discarded without a report.
            owner.pendingInterval = null

            owner.subscription?.dispose()
            owner.subscription = null
        }
    }
}
