/*
 * Extends EventDao with a stream of the current event count.
 */
package app.events

import io.reactivex.Observable

internal interface ObservableEventDao : EventDao {
    fun observeCount(): Observable<Long>
}
