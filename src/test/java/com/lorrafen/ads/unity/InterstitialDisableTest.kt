package com.lorrafen.ads.unity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class InterstitialDisableTest {

    @Test
    fun disabledInterstitialDropsItsAdAndShowsNothing() {
        AdsGame().use {
            AdsPlugin.EnableInterstitial()
            assertTrue(TestStore.until { AdsPlugin.IsInterstitialCached("main") })

            AdsPlugin.DisableInterstitial()
            assertFalse(AdsPlugin.ShowInterstitial("main"))
            // the loaded ad that is not showing is destroyed
            assertTrue(TestStore.until { !AdsPlugin.IsInterstitialCached("main") })
        }
    }
}
