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
    fun theStoredGroupsTravelWithTheConfigRequestAndAChangeAsksAgain() {
        // a group given on an earlier run
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ads.SETTINGS", 0).edit()
            .putString("current_ab_groups", """{"new_shop":"b"}""").commit()
        val server = AppStart.withServer()
        // the stored groups are read on a background thread
        Thread.sleep(500)
        Robolectric.buildActivity(Activity::class.java).setup()

        TestStore.until(10_000) { server.received("/api/v1/init").isNotEmpty() }
        fun groups(request: Int) = JsonParser.parseString(server.received("/api/v1/init")[request].body()).asJsonObject.getAsJsonArray("ab").toString()
        assertEquals("""[{"name":"new_shop","group":"b"}]""", groups(0))

        // within the same session
        AbTestPlugin.ApplyAbGroup("new_shop", "c")
        TestStore.until(10_000) { server.received("/api/v1/init").size > 1 }
        assertEquals("""[{"name":"new_shop","group":"c"}]""", groups(1))
        server.stop()
    }
}
