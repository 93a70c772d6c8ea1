/*
 * Storage operations for EventDbo records: insert, update, batched reads and deletes, age- and
 * status-based clearing, counting and lookup by id.
 */
package app.events

import app.events.db.EventDbo

internal interface EventDao {

    fun insert(event: EventDbo): Long

    fun update(event: EventDbo)

    fun getBatch(limit: Int): List<EventDbo>

    fun deleteOlderThan(timestamp: Long): Int

    fun clearSent()

    fun clearAll()

    fun count(): Long

    fun getById(id: Long): EventDbo?

    fun deleteBatch(events: List<EventDbo>)

    fun enqueue(event: EventDbo)
}
