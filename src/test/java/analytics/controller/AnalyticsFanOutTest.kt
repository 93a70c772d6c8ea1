package analytics.controller

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class AnalyticsFanOutTest {

    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).filter { text in it.msg }

    @Test
    fun eventGoesToTheServicesItsTableRowNames() {
        val server = AppStart.withServer(config = """{"ab_groups":[{"name":"t1","group":"b"}]}""", table = "ab_group;firebase;;0;0;0")

        // the session start fetches the config, whose new A/B group is sent as an ab_group event
        Robolectric.buildActivity(Activity::class.java).setup()
        TestStore.until { logged("FirebaseAnalytics", "ab_group").isNotEmpty() }
        val firebase = logged("FirebaseAnalytics", "ab_group").single().msg
        assertTrue(firebase, "test=t1" in firebase && "group=b" in firebase && "seq_num=" in firebase)
        assertEquals(emptyList<Any>(), logged("FacebookAppEvents", "ab_group"))
        assertEquals(1, server.received("/lorrafen-example").size)
        server.stop()
    }
}
