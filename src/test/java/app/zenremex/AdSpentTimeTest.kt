package app.zenremex

import android.app.Activity
import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.analytics.event.Event
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class AdSpentTimeTest {

    @Test
    fun thirtyMinutesOfActiveTimeAreSent() {
        // the earlier sessions were active for one second less than 30 minutes
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ads.SETTINGS", 0).edit()
            .putLong("spent_time", 1799).commit()
        AppStart.start()
        val events = CopyOnWriteArrayList<String>()
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                events.add(event.name)
            }
        })

        Robolectric.buildActivity(Activity::class.java).setup()
        TestStore.until { "ad_spent30mins" in events }
        assertEquals(listOf("ad_spent30mins"), events.filter { it.startsWith("ad_spent") })
    }
}
