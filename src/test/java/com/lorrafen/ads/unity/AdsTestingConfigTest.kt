package com.lorrafen.ads.unity

import net.pubnative.lite.sdk.HyBid
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame

@RunWith(RobolectricTestRunner::class)
class AdsTestingConfigTest {

    @Test
    fun testingOffInTheConfigLeavesHyBidOutOfTestMode() {
        AdsGame(TESTING_OFF_ADS).use {
            assertFalse(hyBidTestMode())
        }
    }

    /** The test mode the HyBid stand-in keeps (the stand-in has no getter for it). */
    private fun hyBidTestMode(): Boolean =
        HyBid::class.java.getDeclaredField("testMode").apply { isAccessible = true }.getBoolean(null)

    private companion object {
        /** The default ads, with the remote config's testing off. */
        val TESTING_OFF_ADS = AdsGame.DEFAULT_ADS.replaceFirst("{", """{"testing":{"enabled":0},""")
    }
}
