/*
 * Declares consent store operations: an active check, state read and write, the last change time
 * and a change signal.
 */
package consent6

import io.reactivex.subjects.PublishSubject

interface ConsentStore<ConsentState : ConsentValue> {
    fun isActive(): Boolean
    fun getLastModifiedTimestamp(): Long
    fun getState(): ConsentState
    fun getStateFlow(): PublishSubject<Unit>
    fun setState(state: ConsentState)
}
