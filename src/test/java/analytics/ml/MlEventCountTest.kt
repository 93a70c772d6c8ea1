package analytics.ml

import analytics.events.AnalyticsEventMapper
import androidx.room.Room
import com.lorrafen.analytics.ml.db.EventsCountDatabase
import events.CustomEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Through EventCountRepositoryImpl: MlEventCountControllerImpl waits for analytics.AnalyticsEventManager.
 */
@RunWith(RobolectricTestRunner::class)
class MlEventCountTest {

    @Test
    fun eventsAreCountedPerName() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, EventsCountDatabase::class.java, "easy_analytics_events_count.db").build()
        val repository = EventCountRepositoryImpl(db.countDao(), AnalyticsEventMapper())
        listOf("level_up", "level_up", "ad_shown", "level_up").forEach {
            repository.incEventCounter(CustomEvent.Builder(it).build())
        }

        assertEquals(mapOf("level_up" to 3, "ad_shown" to 1), repository.getEvents(setOf("level_up", "ad_shown", "purchase")))
        repository.deleteAllEvents()
        assertEquals(emptyMap<String, Int>(), repository.getEvents(setOf("level_up")))
        db.close()
    }
}
