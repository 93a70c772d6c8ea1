/*
 * Derives a two-valued level from session state and exposes it as an AvailabilityProvider.
 * switchMap follows only the latest state observable. States 101 or 103 map to level 101, and any
 * other state maps to 100. A level is published only when it changes, and isReady is true at 101.
 */
package app.util

import android.app.Application
import lanvitec.availability.AvailabilityProvider
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import session.SessionManager

internal class SessionLevelTracker(
    override val application: Application,
    sessionTracker: SessionManager,
) : AvailabilityProvider {

    private val levelSubject = PublishSubject.create<Int>()
    /**
     * Starts at 100, so isReady stays false until a state of 101 or 103 arrives.
     */
    private var level = 100

    init {
        sessionTracker.stateSubject
            .switchMap { it.asObservable() }
            .subscribe({
                if (it == 101 || it == 103) {
                    if (level != 101) {
                        level = 101
                        levelSubject.onNext(101)
                    }
                } else {
                    if (level != 100) {
                        level = 100
                        levelSubject.onNext(100)
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // Emitted levels are not handled further here.
        observeState(false)
            .subscribe({ }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    override fun isReady(): Boolean = level == 101

    override fun observeState(delayed: Boolean): Observable<Int> {
        return if (delayed) {
            levelSubject
                .startWith(101)
                .skip(if (isReady()) 0L else 1L)
        } else {
            levelSubject
        }
    }
}
