package analytics.controller

import android.app.Activity
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class EventsTableKeptTest {

    @Test
    fun tableKeptFromAnEarlierRunRoutesEventsWhenTheServerHasNone() {
        // an earlier run kept this table; the server now has none
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.analytics.EVENT_INFO", Context.MODE_PRIVATE).edit()
            .putString("config", "event;services;adjust_token;immediate;gdpr;ml\nab_group;facebook;;0;0;0\n").putString("etag", "\"1\"").commit()
        val server = AppStart.withServer(config = """{"ab_groups":[{"name":"t1","group":"b"}]}""")

        Robolectric.buildActivity(Activity::class.java).setup()
        TestStore.until { ShadowLog.getLogsForTag("FacebookAppEvents").any { "ab_group" in it.msg } }
        assertTrue(ShadowLog.getLogsForTag("FacebookAppEvents").any { "ab_group" in it.msg && "group=b" in it.msg })
        assertEquals("\"1\"", server.received("/lorrafen-example").single().header("If-None-Match"))
        server.stop()
    }
}
