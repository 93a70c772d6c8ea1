/*
 * An observable event count that can be adjusted, reset or recounted.
 */
package app.events

import io.reactivex.subjects.BehaviorSubject

internal interface EventCounter {
    fun refresh()

    fun countFlow(): BehaviorSubject<Long>
    fun add(count: Int)
    fun reset()
}
