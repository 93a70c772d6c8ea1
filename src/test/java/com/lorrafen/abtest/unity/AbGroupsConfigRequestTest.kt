package com.lorrafen.abtest.unity

import android.app.Activity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppStart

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

        val deadline = System.currentTimeMillis() + 10_000
        while (server.received("/api/v1/init").isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val ab = JsonParser.parseString(server.received("/api/v1/init").single().body()).asJsonObject.getAsJsonArray("ab")
        assertEquals("""[{"name":"new_shop","group":"b"}]""", ab.toString())
        server.stop()
    }
}
