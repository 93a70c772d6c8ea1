/*
 * Backs the count repository with the ConsentRepository dao. Every call runs on Dispatchers.IO,
 * and AnalyticsEventMapper converts in both directions, from stored rows to counts and from events
 * to rows.
 */
package analytics.ml

import analytics.events.AnalyticsEventMapper
import app.consent.data.ConsentRepository
import com.lorrafen.analytics.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class EventCountRepositoryImpl(
    private val dao: ConsentRepository,
    private val mapper: AnalyticsEventMapper,
) : EventCountRepository {

    private val mutex = Mutex()

    override suspend fun getEvents(keys: Set<String>): Map<String, Int> {
        return withContext(Dispatchers.IO) {
            // mapper.mapParams turns the rows loaded for the requested keys into the name-to-count
            // map.
            mapper.mapParams(dao.loadProducts(keys))
        }
    }

    override suspend fun incEventCounter(event: Event) {
        withContext(Dispatchers.IO) {
            val eventCount = mapper.mapEvent(event)
            // The mutex makes the count check and the save one step within this instance, so two
            // concurrent calls for the same name cannot both pass the zero check and save twice.
            mutex.withLock {
                // insert the event only when no existing row was updated
                if (dao.countProducts(eventCount.name) == 0) {
                    dao.saveProduct(eventCount)
                }
            }
        }
    }

    override suspend fun deleteAllEvents() {
        withContext(Dispatchers.IO) { dao.initialize() }
    }
}
