package com.lorrafen.abtest.unity

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class AbTestPluginTest {

    @Test
    fun serverGroupReachesUnityAndApplyAbGroupReplacesIt() {
        val server = AppStart.withServer(config = """{"extended_params":{},"ab_groups":[{"name":"t1","group":"b"}]}""")
        val unity = UnityMessages()
        AbTestPlugin.AbTestInit()

        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals("b", unity.await("EABTestUpdated", 2).last().getString("t1"))
        assertEquals("b", AbTestPlugin.GetAbTestGroup("t1"))
        assertNull(AbTestPlugin.GetAbTestGroup("t2"))

        AbTestPlugin.ApplyAbGroup("t1", "c")
        assertEquals("c", AbTestPlugin.GetAbTestGroup("t1"))
        assertEquals("c", unity.await("EABTestUpdated", 3).last().getString("t1"))
        server.stop()
    }
}
