/*
 * Detects main-thread stalls as an Rx source. On subscribe, an interval on the computation
 * scheduler posts a runnable to the main looper every 500 ms, and that runnable pushes a Unit into
 * a PublishSubject. The subject's Flowable is debounced by 5,000 ms, so an item passes only after
 * ticks have stopped arriving for that long, which gives one report per stall. The item is then
 * mapped to an AnrReport and sent to the emitter. Both subscriptions sit in one
 * CompositeDisposable, which dispose clears through the emitter.
 */
package app.anr

import android.os.Debug
import android.os.Handler
import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Posts a tick through the main thread every poll interval and reports the main thread's
 * stack trace when the ticks stall.
 */
internal class AnrDetector : ObservableOnSubscribe<AnrReport>, Disposable {

    val anrTimeoutMs = 5_000L
    private val pollIntervalMs = 500L
    private val events = PublishSubject.create<Unit>()
    private val disposables = CompositeDisposable()
    val handler = Handler(Looper.getMainLooper())
    val checkRunnable = Runnable {
        events.onNext(Unit)
    }

    override fun subscribe(emitter: ObservableEmitter<AnrReport>) {
        emitter.setDisposable(this)
        // Nothing is scheduled while a debugger is attached or awaited, so pausing at breakpoints
        // produces no reports, and the emitter then never emits.
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            val ticker = Observable.interval(pollIntervalMs, pollIntervalMs, unit, scheduler)
            val postTick = AnrPostTick(this)
            disposables.add(ticker.subscribe({ tick -> postTick(tick) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))

            val ticks: Flowable<Unit> = events.toFlowable(BackpressureStrategy.MISSING)
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            val stalled = ticks.debounce(anrTimeoutMs, unit, scheduler)
            val sampler = StackSampler(this)
            val reports: Flowable<AnrReport> = stalled.map { tick -> sampler(tick) }
            val forwarder = ReportForwarder(emitter)
            disposables.add(reports.subscribe({ report -> forwarder(report) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
        }
    }

    override fun dispose() {
        disposables.clear()
    }

    override fun isDisposed(): Boolean {
        return false
    }
}
