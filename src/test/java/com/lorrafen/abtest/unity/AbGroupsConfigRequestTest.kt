package com.lorrafen.abtest.unity

import android.app.Activity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class AbGroupsConfigRequestTest {

    @Test
    fun theStoredGroupsTravelWithTheConfigRequest() {
        // a group given on an earlier run
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ads.SETTINGS", 0).edit()
            .putString("current_ab_groups", """{"new_shop":"b"}""").commit()
        val server = AppStart.withServer()
        // the stored groups are read on a background thread
        Thread.sleep(500)
        Robolectric.buildActivity(Activity::class.java).setup()

        TestStore.until(10_000) { server.received("/api/v1/init").isNotEmpty() }
        val ab = JsonParser.parseString(server.received("/api/v1/init").single().body()).asJsonObject.getAsJsonArray("ab")
        assertEquals("""[{"name":"new_shop","group":"b"}]""", ab.toString())
        server.stop()
    }
}
