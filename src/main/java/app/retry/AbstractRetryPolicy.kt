package app.retry

import activity.lifecycle.ActivityProvider
import androidx.annotation.CallSuper
import app.logging2.LogcatLogger
import dv.n_2
import java.util.concurrent.TimeUnit
import rv.b0_2
import rv.q0_2
import rv.r0_2

abstract class AbstractRetryPolicy(
  private val config: ActivityProvider,
  observable: n_2<*>,
  private val log: LogcatLogger
) {
  /**
   * Used with TimeUnit.SECONDS by the first chain.
   */
  private val timeoutSeconds = 3L
  /**
   * Used with TimeUnit.SECONDS by the second chain.
   */
  private val retryCount = 2L
  private var retrySubscription: mv.k_2? = null
  private var monitorSubscription: mv.k_2? = null

  @CallSuper
  fun start() {
    log.logi { "Start" }

    val d2 = n_2.i(AttemptEmitter(this))

    // The first chain takes code-102 events whose activity is still resumed and has no ad shown in
    // app, and calls onRetry(1).
    val d1 = r0_2(
        rv.g(
            rv.n_2(
                rv.n_2(
                    n_2.s(
                        b0_2(rv.n_2(config.stateEvents, PairCode102Check), PairActivityExtractor),
                        d2
                    ),
                    NonExemptActivity
                )
            ) { config.resumedActivity == it },
            n_2.E(timeoutSeconds, TimeUnit.SECONDS, dw.a_2.b)
        ).u(ev.a_2.a())
    )
    retrySubscription = d1.A({ onRetry(1) }, kv.a_2.e, kv.a_2.c) as mv.k_2

    // The second chain classifies the resumed activity of each code-102 event as 2 or 3, and
    // passes that value to onRetry as the stage.
    val d3 = q0_2(
        b0_2(
            rv.n_2(
                b0_2(rv.n_2(config.stateEvents, PairCode102Filter), PairActivityMapper)
            ) { config.resumedActivity == it },
            ActivityClassifier
        ).k(),
        {
          rv.f_2(
              n_2.q(it),
              retryCount,
              TimeUnit.SECONDS,
              dw.a_2.b
          )
        },
        dv.g.c
    ).u(ev.a_2.a())
    monitorSubscription = d3.A({ onRetry(it) }, kv.a_2.e, kv.a_2.c) as mv.k_2
  }

  abstract fun onRetry(stage: Int)
}
