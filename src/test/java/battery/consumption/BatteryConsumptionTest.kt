package battery.consumption

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.analytics.event.Event
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class BatteryConsumptionTest {

    private val events = CopyOnWriteArrayList<Event>()
    private val clock = TestScheduler()

    private fun battery(level: Int) = RuntimeEnvironment.getApplication().sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
    )

    /** Lets the tracking interval pass until [count] reports have been sent. */
    private fun intervalsUntil(count: Int): Event {
        val deadline = System.currentTimeMillis() + 10_000
        while (events.count { it.name == "ad_battery_consumption" } < count && System.currentTimeMillis() < deadline) {
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return events.filter { it.name == "ad_battery_consumption" }[count - 1]
    }

    @Test
    fun eachForegroundIntervalReportsTheBatteryUsedInIt() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        battery(80)
        AppStart.withServer(config = """{"battery":{"consumption":{"enabled":1,"interval":60}}}""")
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                events.add(event)
            }
        })
        Robolectric.buildActivity(Activity::class.java).setup()

        intervalsUntil(1)
        battery(70)
        val report = intervalsUntil(2).data
        assertEquals(80, report.getInt("battery_level_start"))
        assertEquals(70, report.getInt("battery_level_end"))
        assertEquals(31.2f, report.getFloat("battery_temperature_end"))
        assertEquals("good", report.getString("battery_health"))
        assertEquals("60.0", report.getString("time_1s"))
        assertEquals(0, report.getInt("charger"))
    }
}
