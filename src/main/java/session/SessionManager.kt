package session

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow

/**
 * Tracks one current Session at a time and exposes its changes.
 */
interface SessionManager {

    /**
     * Gets the current Session
     */
    val currentSession: Session

    /**
     * A new Session is pushed here each time one starts.
     */
    val stateSubject: BehaviorSubject<SessionState>

    fun asObservable(): Flow<SessionState>

    /**
     * Observes the state changes of the active Session until it is finished
     */
    fun observeActiveSession(): Observable<Int>

    /**
     * Gets status of the Session
     */
    fun isActive(): Boolean

}
