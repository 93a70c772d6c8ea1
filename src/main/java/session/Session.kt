/*
 * Holds one numbered session and its state code, publishing each change through a BehaviorSubject
 * that replays the latest value and is also offered as a Flow. After construction only updateState
 * writes the state, and setting FINISHED completes the subject.
 */
package session

import app.modules.AnalyticsModuleDef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import io.reactivex.subjects.BehaviorSubject

class Session(ids: Pair<Int, Int>, initialState: Int) : SessionState {

    override val id: Int = ids.first
    val vid: Int = ids.second

    override var state: Int = initialState
        private set

    val stateSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(initialState)

    init {
        AnalyticsModuleDef.d { "$this" }
    }

    override fun asStream(): Flow<Int> = stateSubject.asFlow()

    override fun asObservable(): BehaviorSubject<Int> = stateSubject

    fun updateState(newState: Int) {
        // Throws IllegalArgumentException once the state is FINISHED, so a restart needs a new
        // Session.
        require(state != SessionIds.SESSION_STATE_FINISHED) {
            "Unable to change Session state after it was finished"
        }
        // Set before emitting so that subscribers reading state see the new value.
        state = newState

        AnalyticsModuleDef.d { "$this" }

        stateSubject.onNext(newState)

        if (newState == SessionIds.SESSION_STATE_FINISHED) {
            stateSubject.onComplete()
        }
    }

    override fun toString(): String {
        // SUSPENDED prints as Merged, and unknown codes print Not Implemented!.
        return "[Session] ${when (state) {
            SessionIds.SESSION_STATE_STARTED -> "Started"
            SessionIds.SESSION_STATE_MAY_STOP -> "May_stop"
            SessionIds.SESSION_STATE_SUSPENDED -> "Merged"
            SessionIds.SESSION_STATE_FINISHED -> "Stopped"
            else -> "Not Implemented!"
        }}: id=$id, vid=$vid"
    }

}
