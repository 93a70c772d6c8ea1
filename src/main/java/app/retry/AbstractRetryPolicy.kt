/*
 * start wires activity state events into onRetry, which subclasses implement, both paths calling
 * it on the main thread. The first path calls onRetry(1) at most once, for the first resumed
 * non-ad activity arriving from a code-102 event or AttemptEmitter after a 3-second wait. The
 * second keeps running: each code-102 event whose activity is resumed is classified as 2 or 3,
 * repeats are dropped, and the value reaches onRetry after retryCount seconds.
 */
package app.retry

import activity.lifecycle.ActivityProvider
import androidx.annotation.CallSuper
import app.logging2.LogcatLogger
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx3.asFlow

abstract class AbstractRetryPolicy(
  internal val config: ActivityProvider,
  observable: Observable<*>,
  private val log: LogcatLogger
) {
  private val timeoutSeconds = 3L
  private val retryCount = 2L
  var retrySubscription: Disposable? = null
  var monitorSubscription: Disposable? = null

  @CallSuper
  fun start() {
    log.logi { "Start" }

    val d2 = Observable.create(AttemptEmitter(this))
    // The activity events come from RxJava 3; they are bridged into RxJava 2 on the emitting thread.
    val stateEvents = config.getStateEvents().asFlow().asObservable(Dispatchers.Unconfined)

    val d1 = Observable.merge(stateEvents.filter(PairCode102Check).map(PairActivityExtractor), d2)
        .filter(NonExemptActivity)
        .filter { config.getResumedActivity() == it }
        .delaySubscription(Observable.timer(timeoutSeconds, TimeUnit.SECONDS, Schedulers.computation()))
        .observeOn(AndroidSchedulers.mainThread())
        .take(1)
    retrySubscription = d1.subscribe({ onRetry(1) })

    val d3 = stateEvents.filter(PairCode102Filter).map(PairActivityMapper)
        .filter { config.getResumedActivity() == it }
        .map(ActivityClassifier)
        .distinctUntilChanged()
        .switchMap { Observable.just(it).delay(retryCount, TimeUnit.SECONDS, Schedulers.computation()) }
        .observeOn(AndroidSchedulers.mainThread())
    monitorSubscription = d3.subscribe({ onRetry(it) })
  }

  abstract fun onRetry(stage: Int)
}
