/*
 * Keeps the event count in a BehaviorSubject that starts at 0 and is loaded from EventDao.count on
 * an IO thread at construction. Mutators are synchronized on the instance.
 */
package app.events

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

internal class EventCounterImpl(
    private val dao: EventDao
) : EventCounter {

    private val counter = BehaviorSubject.createDefault(0L)

    init {
        // Начальное значение счётчика загружается в фоне
        Completable.fromAction { refresh() }.subscribeOn(Schedulers.io()).subscribe()
    }

    @Synchronized
    override fun refresh() {
        val newCount = dao.count()
        counter.onNext(newCount)
    }

    override fun countFlow(): BehaviorSubject<Long> {
        return counter
    }

    @Synchronized
    override fun add(count: Int) {
        val currentCount: Long = counter.value!! + count
        when {
            // A negative total, such as 2 plus -5 giving -3, cannot be a real count, so the count
            // is reloaded from the store.
            currentCount < 0 -> refresh()
            else -> {
                counter.onNext(currentCount)
            }
        }
    }

    @Synchronized
    override fun reset() {
        counter.onNext(0L)
    }
}
