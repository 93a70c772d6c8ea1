package app.consent2

import analytics.ets.EtsConfigProvider
import analytics.ets.EtsConfigRepository
import app.logging2.LogcatLogger
import app.state.BidTimeoutPolicy
import app.state.ConsentController
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import session.SessionManager
import util.holder.Clock

internal class SessionEventController(
    store: EtsConfigRepository,
    sessionManager: SessionManager,
    repository: ConsentController,
    val sender: Clock,
    val logger: LogcatLogger
) {
    /**
     * Constructor arguments are kept under the interface types declared here.
     */
    val store: EtsConfigProvider = store
    val repository: BidTimeoutPolicy = repository

    init {
        val connectedStates = sessionManager.stateSubject.switchMap { it.asObservable() }
            .filter(ConnectedStateFilter)
            .doOnNext(SessionLoggingHandler(this))
        val configs = store.observeConfig()
            .doOnNext(EventLoggingHandler(this))
        // Either a session reaching state 101 or any config emission deletes, while the config is
        // enabled, the events older than the config's lifetime.
        Observable.merge(connectedStates, configs)
            .filter { this.store.config.isEnabled }
            .doOnNext {
                val cutoff = sender.timeMillis - TimeUnit.DAYS.toMillis(this.store.config.eventLifetimeDays.toLong())
                Single.fromCallable(DeleteCallable(this, cutoff))
                    .subscribeOn(Schedulers.io())
                    .subscribe(IntegerLoggingHandler(this), ErrorLoggingHandler(this))
            }
            .subscribe()
    }
}
