/*
 * Wraps an EventDao so that an EventCounter follows every change to stored events, letting
 * observeCount serve the count without querying the store. Reads and update pass straight through.
 * Inserts, enqueues and batch deletes shift the counter by a delta. Clears and age-based deletes
 * either reset the counter or recount it from the store.
 */
package app.events

import app.events.db.EventDbo
import io.reactivex.Observable

internal class CountingEventDao(
    private val dao: EventDao,
    private val counter: EventCounter
) : ObservableEventDao {

    override fun observeCount(): Observable<Long> {
        return counter.countFlow()
    }

    override fun getById(id: Long): EventDbo? {
        return dao.getById(id)
    }

    override fun getBatch(limit: Int): List<EventDbo> {
        return dao.getBatch(limit)
    }

    override fun count(): Long {
        return dao.count()
    }

    override fun clearAll() {
        dao.clearAll()
        counter.reset()
    }

    override fun clearSent() {
        dao.clearSent()
        counter.refresh()
    }

    override fun deleteOlderThan(timestamp: Long): Int {
        return dao.deleteOlderThan(timestamp).also {
            counter.refresh()
        }
    }

    override fun update(event: EventDbo) {
        dao.update(event)
    }

    override fun insert(event: EventDbo): Long {
        return dao.insert(event).also {
            // Immediate events are stored but not counted.
            if (!event.isImmediate) {
                counter.add(1)
            }
        }
    }

    override fun enqueue(event: EventDbo) {
        // The event is always stored as non-immediate, so the increment is unconditional.
        dao.enqueue(event.nonImmediate())
        counter.add(1)
    }

    override fun deleteBatch(events: List<EventDbo>) {
        dao.deleteBatch(events)
        counter.add(-events.size)
    }
}
