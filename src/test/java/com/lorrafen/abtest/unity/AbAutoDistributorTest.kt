package com.lorrafen.abtest.unity

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class AbAutoDistributorTest {

    @Test
    fun testsWithoutAGroupGetTheirDefaultOnceTheSessionStarts() {
        AppStart.start()
        AbTestPlugin.ApplyAbGroup("appRateV2_android_1_0", "chosen")
        assertEquals(null, AbTestPlugin.GetAbTestGroup("appRateV1_android_1_0"))

        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(TestStore.until(10_000) { AbTestPlugin.GetAbTestGroup("appRateV1_android_1_0") != null })
        assertEquals("default_93", AbTestPlugin.GetAbTestGroup("appRateV1_android_1_0"))
        assertEquals("baseline", AbTestPlugin.GetAbTestGroup("abObjectConfig_android_1_0"))
        // a group the game already applied is kept
        assertEquals("chosen", AbTestPlugin.GetAbTestGroup("appRateV2_android_1_0"))
    }
}
