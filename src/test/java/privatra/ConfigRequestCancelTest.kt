package privatra

import app.deviceinfo.DeviceInfoCollector
import app.deviceinfo.DeviceInfoHolder
import app.identity.AppIdentityProvider
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import lanvitec.app.AppComponents
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class ConfigRequestCancelTest {

    @Test
    fun disposingARequestTheServerHasNotAnsweredCancelsTheCallAndRaisesNoError() {
        testing.AppStart.start()
        val errors = CopyOnWriteArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // a server that takes the connection and never answers
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val accepted = CopyOnWriteArrayList<Socket>() // held, so no cleaner closes them
        Thread { runCatching { accepted.add(server.accept()) } }.apply { isDaemon = true; start() }
        val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()
        try {
            val app = RuntimeEnvironment.getApplication()
            val identity = AppIdentityProvider.getInstance()
            val request = ConfigRequest(
                client, "http://127.0.0.1:${server.localPort}/api/v1/init", identity.getAppId(), "", null,
                DeviceInfoHolder(DeviceInfoCollector(app, identity, AppComponents.campaignRepository), null)
            )
            val subscription = Single.create(CallbackDispatcher(0, request, AtomicBoolean(true)))
                .subscribeOn(Schedulers.io()).subscribe({}, { errors.add(it) })
            // the server has the request: the call's thread waits for the answer
            assertTrue(TestStore.until { accepted.any { it.getInputStream().available() > 0 } })
            Thread.sleep(200)
            assertEquals(1, client.dispatcher.runningCallsCount())

            subscription.dispose()

            // the call is cancelled at once, not left to the 60 s read timeout
            assertTrue("the call is cancelled", TestStore.until(3_000) { client.dispatcher.runningCallsCount() == 0 })
            Thread.sleep(200)
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            // ends a call left running, and lets its error reach the recorder, not the crash handler
            accepted.forEach { it.close() }
            server.close()
            TestStore.until { client.dispatcher.runningCallsCount() == 0 }
            Thread.sleep(200)
            RxJavaPlugins.reset()
        }
    }
}
