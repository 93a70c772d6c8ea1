package com.lorrafen.stability.unity

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class StabilityPluginTest {

    @Test
    fun availableDiskBytesAreTheDataPartitionsFreeBytes() {
        // 1000 blocks, 250 of them available to the app.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250)

        assertEquals(250L * ShadowStatFs.BLOCK_SIZE, StabilityPlugin.GetAvailableDiskMemoryBytes())
    }
}
