package app.retry

import activity.lifecycle.ActivityProvider
import androidx.annotation.CallSuper
import app.logging2.LogcatLogger
import java.util.concurrent.TimeUnit
import rv.b0_2
import rv.q0_2
import rv.r0_2
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class AbstractRetryPolicy(
  private val config: ActivityProvider,
  observable: Observable<*>,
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
  private var retrySubscription: Disposable? = null
  private var monitorSubscription: Disposable? = null

  @CallSuper
  fun start() {
    log.logi { "Start" }

    val d2 = Observable.create(AttemptEmitter(this))

    // The first chain takes code-102 events whose activity is still resumed and has no ad shown in
    // app, and calls onRetry(1).
    val d1 = r0_2(
        rv.g(
            rv.n_2(
                rv.n_2(
                    Observable.merge(
                        b0_2(rv.n_2(config.stateEvents, PairCode102Check), PairActivityExtractor),
                        d2
                    ),
                    NonExemptActivity
                )
            ) { config.resumedActivity == it },
            Observable.timer(timeoutSeconds, TimeUnit.SECONDS, Schedulers.computation())
        ).u(AndroidSchedulers.mainThread())
    )
    retrySubscription = d1.subscribe({ onRetry(1) }) as Disposable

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
              Observable.just(it),
              retryCount,
              TimeUnit.SECONDS,
              Schedulers.computation()
          )
        },
        Flowable.bufferSize()
    ).u(AndroidSchedulers.mainThread())
    monitorSubscription = d3.subscribe({ onRetry(it) }) as Disposable
  }

  abstract fun onRetry(stage: Int)
}
