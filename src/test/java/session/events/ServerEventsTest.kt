package session.events

import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.analytics.event.Event
import com.lorrafen.identification.unity.IdentificationPlugin
import events.CustomEvent
import android.app.Activity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class ServerEventsTest {

    @Test
    fun serverEventsAreSentToTheirServices() {
        val server = AppStart.withServer(config = """{"analytics":{"server_events":{"enabled":1}}}""")
        // the last entry has no name: it is dropped
        server.putEvents("""[{"e":"level_up","p":{"level":"7"},"n":"firebase"},{"e":"x1yz","n":"adjust"},{"n":"facebook"}]""")
        val sent = LinkedBlockingQueue<CustomEvent>()
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                if (event is CustomEvent && event.name in setOf("level_up", "x1yz")) sent.add(event)
            }
        })
        // no request is made before the advertising id is known
        IdentificationPlugin.GetAdvertisingId()
        // the session start fetches the config, which turns server events on
        Robolectric.buildActivity(Activity::class.java).setup()

        val events = listOf(sent.poll(10, TimeUnit.SECONDS), sent.poll(5, TimeUnit.SECONDS))
        assertEquals(listOf("level_up" to setOf("firebase"), "x1yz" to setOf("adjust")), events.map { assertNotNull(it); it.name to it.services })
        assertEquals("7", events[0].data.getString("level"))
        val request = server.received("/events").single()
        assertEquals("GET /events?revision=1", "${request.method()} ${request.path()}")
        assertEquals("android", request.header("X-Easy-platform"))
        assertEquals(RuntimeEnvironment.getApplication().packageName, request.header("X-Easy-bundle-id"))
        assertTrue(request.header("X-Easy-advertising-id").isNotEmpty())
        server.stop()
    }
}
