/*
 * Starts a once-per-second counter when the state turns active and disposes it when it turns
 * inactive, keeping the live subscription on the shared ZenreMex so a later call can stop it.
 */
package app.zenremex

import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class ActiveStateHandler(private val zenreMex: ZenreMex) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        if (active) {
            // Counts the active seconds.
            zenreMex.timerSubscription = Observable.interval(
                1,
                1,
                TimeUnit.SECONDS,
                Schedulers.computation()
            ).subscribeOn(Schedulers.computation())
							.subscribe(
								CounterIncrementer(zenreMex),
								Functions.ON_ERROR_MISSING,
								Functions.EMPTY_ACTION
							) as LambdaObserver<*>
        } else {
            zenreMex.timerSubscription?.let {
                DisposableHelper.dispose(it)
            }
            zenreMex.timerSubscription = null
        }
    }
}
