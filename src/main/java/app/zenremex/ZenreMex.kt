/*
 * Wires session state to time tracking: active states run a seconds timer that increments the
 * stored counter, and the store's tick stream drives the minute-mark callbacks.
 */
package app.zenremex

import app.settings2.SettingsStore
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import session.SessionManager

internal class ZenreMex constructor(
	sessionManager: SessionManager,
	settingsStore: SettingsStore,
	listener: AdSpentEventTracker
) {
    val counter: AdTimeCounter = settingsStore
    val listener: AdSpentListener = listener
    var timerSubscription: LambdaObserver<*>? = null

    init {
        // distinctUntilChanged passes only changes of the active flag, so the timer starts or
        // stops once per transition.
        sessionManager.stateSubject
            .flatMap(ProviderValueMapper::invoke)
            .map(IsActiveStateFilter)
            .distinctUntilChanged()
            .subscribe(ActiveStateHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // skip(1) drops the first tick, so a first value of 0, which divides evenly by 1800, 3600
        // and 7200, cannot fire all three callbacks.
        settingsStore
            .ticks
            .observeOn(Schedulers.computation())
					.skip(1)
            .subscribe(TimeTickHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
