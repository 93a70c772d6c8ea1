package ads.cache

import android.app.Activity
import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.analytics.event.Event
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class CacheSizeEventTest {

    private val events = CopyOnWriteArrayList<Event>()

    @Test
    fun theCacheSizeIsReportedAtTheStartOfEveryFifthSession() {
        val app = RuntimeEnvironment.getApplication()
        File(app.cacheDir, "promo").mkdirs()
        File(app.cacheDir, "promo/video.mp4").writeBytes(ByteArray(3000))
        // four sessions ran before: this one is the fifth, and the last run stored this config
        app.getSharedPreferences("KVJ5VpNVXuKEA2pL", 0).edit().putInt("wemkePJ82HMtV4dE", 4).commit()
        val config = """{"analytics":{"cache_size_event":{"enabled":1,"threshold_mb":0,"snapshot_deep":2,
            "min_snapshot_file_size_bytes":2000,"interval":5}}}"""
        app.getSharedPreferences("com.lorrafen.config.CONFIG_SETTINGS", 0).edit()
            .putInt("stored_config_version", 2).putString("config", config).commit()
        AppStart.withServer(config = config)
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                events.add(event)
            }
        })
        Robolectric.buildActivity(Activity::class.java).setup()

        TestStore.until(10_000) { events.any { it.name == "ad_cache_size" } }
        val report = events.first { it.name == "ad_cache_size" }.data
        assertTrue(report.getLong("cache_size") >= 3000)
        val state = report.getString("file_system_state")!!
        // files of at least min_snapshot_file_size_bytes are listed
        assertTrue(state, state.contains("video.mp4"))
        assertEquals(1, events.count { it.name == "ad_cache_size" })
    }
}
