package app.anr

import android.os.Debug
import android.os.Handler
import android.os.Looper
import dv.g
import dv.n_2
import dv.p_2
import java.util.concurrent.TimeUnit

/**
 * Posts a tick through the main thread every poll interval and reports the main thread's
 * stack trace when the ticks stall.
 */
internal class AnrDetector : p_2<AnrReport>, fv.b_2 {

    val anrTimeoutMs = 5_000L
    private val pollIntervalMs = 500L
    private val events = ew.d_2<Unit>()
    private val disposables = fv.a_2()
    val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper, so events fire only while the main thread is responsive.
     */
    val checkRunnable = Runnable {
        events.b(Unit)
    }

    override fun a(emitter: rv.d_2.a_2<AnrReport>) {
        jv.c_2.g(emitter, this)
        // Skipped while a debugger is attached or awaited, since paused breakpoints would stall
        // the main thread and look like hangs.
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            val unit = TimeUnit.MILLISECONDS
            val scheduler = dw.a_2.b
            // With 500 ms polling and a 5 000 ms timeout, ten polls fit in one timeout window.
            val ticker = n_2.p(pollIntervalMs, pollIntervalMs, unit, scheduler)
            val postTick = AnrPostTick(this)
            disposables.c(ticker.A({ tick -> postTick(tick) }, kv.a_2.e, kv.a_2.c))

            val ticks: g<Unit> = events.F(1)
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            val stalled = ov.c_2(ticks, anrTimeoutMs, unit, scheduler)
            val sampler = StackSampler(this)
            val reports: g<AnrReport> = ov.s_2(stalled) { tick -> sampler(tick) }
            val forwarder = ReportForwarder(emitter)
            disposables.c(reports.i({ report -> forwarder(report) }, kv.a_2.e, kv.a_2.c))
        }
    }

    override fun e() {
        // Releases both entries added to disposables in a().
        disposables.d()
    }

    override fun f(): Boolean {
        return false
    }
}
