/*
 * Read-only view of a session: its id, its state code and its change streams.
 */
package session

import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow

interface SessionState {

    val id: Int
    val state: Int

    fun asStream(): Flow<Int>

    fun asObservable(): BehaviorSubject<Int>

}
