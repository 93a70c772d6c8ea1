package session

import io.reactivex.subjects.BehaviorSubject

/**
 * Read-only view of a session: ids, current state and its stream.
 */
interface SessionState {

    val id: Int
    val state: Int

    fun asStream(): qz.b_2<Int>

    fun asObservable(): BehaviorSubject<Int>

}
