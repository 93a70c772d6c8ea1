package app.session

import android.app.Activity
import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.analytics.event.Event
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class SessionAnalyticsTest {

    private val events = CopyOnWriteArrayList<Event>()

    private fun await(name: String): Event {
        TestStore.until { events.any { it.name == name } }
        return events.last { it.name == name }
    }

    @Test
    fun sessionStartAndCloseAreSent() {
        testing.AppStart.start()
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                events.add(event)
            }
        })

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals("launch", await("ad_start_session").data.getString("type"))
        await("ad_app_opened")

        controller.pause().stop()
        val closed = await("ad_app_closed").data
        // no ad sources at start-up: the placeholders
        assertEquals("no", closed.getString("ad_type"))
        assertTrue(closed.containsKey("time_1s") && closed.containsKey("reason"))
    }
}
