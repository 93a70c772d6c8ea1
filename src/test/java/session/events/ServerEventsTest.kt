package session.events

import app.analytics6.Analytics
import app.analytics6.EventSink
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityProvider
import app.serverevents.ServerEventsConfig
import com.lorrafen.analytics.event.Event
import consent5.ConsentManager
import events.CustomEvent
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import lanvitec.app.AppComponents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ProductServer
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class ServerEventsTest {

    @Test
    fun serverEventsAreSentToTheirServices() {
        val server = ProductServer.start(0, Files.createTempDirectory("events"))
        // the last entry has no name: it is dropped
        server.putEvents("""[{"e":"level_up","p":{"level":"7"},"n":"firebase"},{"e":"x1yz","n":"adjust"},{"n":"facebook"}]""")
        System.setProperty("lorrafen.hosts", server.url())
        AppStart.start()
        val sent = LinkedBlockingQueue<CustomEvent>()
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                if (event is CustomEvent && event.name in setOf("level_up", "x1yz")) sent.add(event)
            }
        })
        val context = RuntimeEnvironment.getApplication()
        val manager = SessionManager(context, DefaultNetworkClient.getInstance(context), ConsentManager.getInstance(),
            AppComponents.requireValue().campaignRepository, AppIdentityProvider.getInstance())
        // no request is made before the advertising id is known
        val deadline = System.currentTimeMillis() + 5000
        while (manager.networkState.deviceInfo.adjustAdid == null && System.currentTimeMillis() < deadline) Thread.sleep(20)

        manager.configSubject.onNext(ServerEventsConfig(true))

        val events = listOf(sent.poll(5, TimeUnit.SECONDS), sent.poll(5, TimeUnit.SECONDS))
        assertEquals(listOf("level_up" to setOf("firebase"), "x1yz" to setOf("adjust")), events.map { assertNotNull(it); it.name to it.services })
        assertEquals("7", events[0].data.getString("level"))
        val request = server.received("/events").single()
        assertEquals("GET /events?revision=1", "${request.method()} ${request.path()}")
        assertEquals("android", request.header("X-Easy-platform"))
        assertEquals(context.packageName, request.header("X-Easy-bundle-id"))
        assertEquals(manager.networkState.deviceInfo.adjustAdid, request.header("X-Easy-advertising-id"))
        server.stop()
    }
}
